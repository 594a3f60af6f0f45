/*
 * Maps this module's two row layouts to their binding classes. A layout resource id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant. The root view's tag must then
 * equal the expected layout tag before the matching binding implementation is built. Reverse
 * lookups turn a tag string into a layout id and a variable id into its name. The base adapters
 * mapper is declared as a dependency.
 */
package tech.eltavel.path.lab.android.app.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CASEITEMROW = 1;

  private static final int LAYOUT_CASETESTITEMROW = 2;

  /**
   * Maps a layout resource id to a local constant; keys absent from it read as 0, which the
   * callers treat as not handled by this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.eltavel.path.lab.android.app.user.R.layout.case_item_row, LAYOUT_CASEITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tech.eltavel.path.lab.android.app.user.R.layout.case_test_item_row, LAYOUT_CASETESTITEMROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 here, so the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CASEITEMROW: {
          // Only the tag written for the first configuration of the layout is accepted; any other
          // tag is rejected with the received value in the message.
          if ("layout/case_item_row_0".equals(tag)) {
            return new tech.eltavel.path.lab.android.app.user.databinding.CaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for case_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CASETESTITEMROW: {
          if ("layout/case_test_item_row_0".equals(tag)) {
            return new tech.eltavel.path.lab.android.app.user.databinding.CaseTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for case_test_item_row is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this variant only checks that the first view has a tag, and returns null
    // unless that check throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/case_item_row_0" gives R.layout.case_item_row; an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: 2 gives "CaseItemView"; an id that was not stored gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "caseTestItemView");
      sKeys.put(2, "CaseItemView");
      sKeys.put(3, "CaseTestItemView");
      sKeys.put(4, "caseItemView");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/case_item_row_0", tech.eltavel.path.lab.android.app.user.R.layout.case_item_row);
      sKeys.put("layout/case_test_item_row_0", tech.eltavel.path.lab.android.app.user.R.layout.case_test_item_row);
    }
  }
}
