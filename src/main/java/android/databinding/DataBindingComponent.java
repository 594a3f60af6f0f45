package android.databinding;

/**
 * The data binding runtime's component type, normally generated into the app. The app binds
 * through no instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
