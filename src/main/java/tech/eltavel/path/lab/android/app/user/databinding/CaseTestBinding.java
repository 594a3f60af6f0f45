/*
 * Base binding for the case_test_item_row layout: it exposes the twelve views of a test row and
 * the CaseTestViewModel they show, and leaves filling them to the subclass. The inflate overloads
 * inflate that layout and the bind overloads wrap an existing view. All of them go through
 * DataBindingUtil and the mapper, which rejects a root whose tag does not match. Overloads without
 * a component fall back to the default one.
 */
package tech.eltavel.path.lab.android.app.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel;

public abstract class CaseTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomTv;

  /**
   * The subclass writes no data to this layout, to orderIdLayout or to ratingLayout; callers use
   * them directly.
   */
  @NonNull
  public final LinearLayout cartIdLayout;

  @NonNull
  public final TextView caseIDText;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView feesTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView openCloseTextView;

  @NonNull
  public final LinearLayout orderIdLayout;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final TextView testTextView;

  @NonNull
  public final TextView variationTextView;

  /**
   * Written only through setCaseTestItemView in the subclass, which also marks it dirty.
   */
  @Bindable
  protected CaseTestViewModel mCaseTestItemView;

  /**
   * The subclass passes 0 for localFieldCount because it tracks no observable fields.
   */
  protected CaseTestBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView bottomTv, LinearLayout cartIdLayout, TextView caseIDText, TextView categoryTextView,
      TextView feesTextView, TextView genderTextView, TextView openCloseTextView,
      LinearLayout orderIdLayout, RelativeLayout ratingLayout, TextView resultTextView,
      TextView testTextView, TextView variationTextView) {
    super(bindingComponent, root, localFieldCount);
    this.bottomTv = bottomTv;
    this.cartIdLayout = cartIdLayout;
    this.caseIDText = caseIDText;
    this.categoryTextView = categoryTextView;
    this.feesTextView = feesTextView;
    this.genderTextView = genderTextView;
    this.openCloseTextView = openCloseTextView;
    this.orderIdLayout = orderIdLayout;
    this.ratingLayout = ratingLayout;
    this.resultTextView = resultTextView;
    this.testTextView = testTextView;
    this.variationTextView = variationTextView;
  }

  /**
   * The implementation stores the model, sets its dirty flag and requests a rebind.
   */
  public abstract void setCaseTestItemView(
      @Nullable CaseTestViewModel caseTestItemView);

  @Nullable
  public CaseTestViewModel getCaseTestItemView() {
    return mCaseTestItemView;
  }

  @NonNull
  public static CaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper returning CaseTestBindingImpl for this layout when the root tag
   * is "layout/case_test_item_row_0".
   */
  @NonNull
  public static CaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CaseTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, tech.eltavel.path.lab.android.app.user.R.layout.case_test_item_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CaseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so parent layout parameters are not applied to the
   * root.
   */
  @NonNull
  public static CaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (CaseTestBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, tech.eltavel.path.lab.android.app.user.R.layout.case_test_item_row, null, false, bindingComponent);
  }

  public static CaseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; a missing tag makes the mapper throw.
   */
  public static CaseTestBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CaseTestBinding)bind(bindingComponent, view, tech.eltavel.path.lab.android.app.user.R.layout.case_test_item_row);
  }
}
