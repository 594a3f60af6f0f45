package android.databinding;

/**
 * The mapper DataBindingUtil loads from the app, normally generated: it hands each layout to the
 * app's own mapper (which adds the library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new tech.eltavel.path.lab.android.app.user.DataBinderMapperImpl());
    }
}
