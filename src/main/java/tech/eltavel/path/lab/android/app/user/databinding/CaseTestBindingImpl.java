/*
 * Fills six of the twelve views of a test row from a CaseTestViewModel. Six views are found
 * through binding tags and six by their ids via sViewsWithIds, and only the tagged ones receive
 * text. setCaseTestItemView sets flag 0x1 and schedules a rebind. executeBindings takes and clears
 * the dirty flags under the instance lock before reading the model and writing the strings.
 */
package tech.eltavel.path.lab.android.app.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel;
import tech.eltavel.path.lab.android.app.user.BR;

public class CaseTestBindingImpl extends CaseTestBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are reached by android:id rather than by a binding tag and go to slots 7 to 12
    // of the bindings array; executeBindings writes nothing to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.genderTextView, 7);
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.rating_layout, 8);
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.openCloseTextView, 9);
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.bottomTv, 10);
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.orderIdLayout, 11);
    sViewsWithIds.put(tech.eltavel.path.lab.android.app.user.R.id.cartIdLayout, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CaseTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 13 slots: 0 is the root, 1 to 6 are the tagged text views and 7 to 12 are
    // the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CaseTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor order; for example, bottomTv takes slot 10
    // and caseIDText takes slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Tags are cleared only on the views found by tag; the ones found by id are left as they are.
    this.caseIDText.setTag(null);
    this.categoryTextView.setTag(null);
    this.feesTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.resultTextView.setTag(null);
    this.testTextView.setTag(null);
    this.variationTextView.setTag(null);
    setRootTag(root);
    // Forces a first full binding even without a view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 stands for no variable; it exists so that a full invalidate matches the 0x3 mask
        // in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted; for example, BR.caseTestItemView, which is 1, returns false.
    if (BR.CaseTestItemView == variableId) {
      setCaseTestItemView((CaseTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseTestItemView(@Nullable CaseTestViewModel CaseTestItemView) {
    this.mCaseTestItemView = CaseTestItemView;
    synchronized(this) {
      // OR-ing preserves a pending full-rebind flag.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.CaseTestItemView);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a model set during the pass raises a new
      // flag and a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String caseTestItemViewTestCategoryName = null;
    java.lang.String caseTestItemViewFormattedSampleTypeName = null;
    tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseTestViewModel caseTestItemView = mCaseTestItemView;
    java.lang.String caseTestItemViewFormattedTestReferenceCategoryName = null;
    java.lang.String caseTestItemViewFeeAmountString = null;
    double caseTestItemViewFeeAmount = 0;
    java.lang.String caseTestItemViewTestName = null;
    java.lang.String caseTestItemViewFormattedResult = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model all strings stay null and the fee stays 0, which is shown as "0.0".
        if (caseTestItemView != null) {
            // read CaseTestItemView.formattedResult()
            caseTestItemViewFormattedResult = caseTestItemView.formattedResult();
            // read CaseTestItemView.formattedSampleTypeName()
            caseTestItemViewFormattedSampleTypeName = caseTestItemView.formattedSampleTypeName();
            // read CaseTestItemView.feeAmount
            caseTestItemViewFeeAmount = caseTestItemView.feeAmount;
            // read CaseTestItemView.formattedTestReferenceCategoryName()
            caseTestItemViewFormattedTestReferenceCategoryName = caseTestItemView.formattedTestReferenceCategoryName();
            // read CaseTestItemView.testCategoryName
            caseTestItemViewTestCategoryName = caseTestItemView.testCategoryName;
            // read CaseTestItemView.testName
            caseTestItemViewTestName = caseTestItemView.testName;
        }


        // read String.valueOf(CaseTestItemView.feeAmount)
        caseTestItemViewFeeAmountString = java.lang.String.valueOf(caseTestItemViewFeeAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // caseIDText receives the sample type name, not a case id.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.caseIDText, caseTestItemViewFormattedSampleTypeName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryTextView, caseTestItemViewTestCategoryName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.feesTextView, caseTestItemViewFeeAmountString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.resultTextView, caseTestItemViewFormattedResult);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.testTextView, caseTestItemViewTestName);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.variationTextView, caseTestItemViewFormattedTestReferenceCategoryName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the model only appear after
    // setCaseTestItemView or invalidateAll.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CaseTestItemView
      flag 1 (0x2L): null
    flag mapping end*/
}
