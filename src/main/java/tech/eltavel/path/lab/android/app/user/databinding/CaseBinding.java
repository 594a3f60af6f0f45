/*
 * Base binding for the case_item_row layout: it holds the ten text views filled from a
 * CaseViewModel and the variable itself, while the subclass does the binding. The static inflate
 * overloads inflate that layout and the bind overloads attach to an existing view. Each goes
 * through DataBindingUtil and ends in the mapper, which checks the root tag. Overloads without a
 * component use the default one.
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
import android.widget.TextView;

import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel;

public abstract class CaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView caseIDText;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView doctorNameTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final TextView labNumberTextView;

  @NonNull
  public final TextView mobileNumberTextView;

  @NonNull
  public final TextView namTextView;

  @NonNull
  public final TextView sampleTimeTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Set only through setCaseItemView in the subclass, which also marks it dirty and schedules a
   * rebind.
   */
  @Bindable
  protected CaseViewModel mCaseItemView;

  /**
   * The text views come from the slots collected by the subclass; localFieldCount is the number of
   * observable fields tracked, and the subclass passes 0.
   */
  protected CaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView amountTextView, TextView caseIDText, TextView dateTextView,
      TextView doctorNameTextView, TextView genderTextView, TextView labNumberTextView,
      TextView mobileNumberTextView, TextView namTextView, TextView sampleTimeTextView,
      TextView timeTextView) {
    super(bindingComponent, root, localFieldCount);
    this.amountTextView = amountTextView;
    this.caseIDText = caseIDText;
    this.dateTextView = dateTextView;
    this.doctorNameTextView = doctorNameTextView;
    this.genderTextView = genderTextView;
    this.labNumberTextView = labNumberTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.namTextView = namTextView;
    this.sampleTimeTextView = sampleTimeTextView;
    this.timeTextView = timeTextView;
  }

  /**
   * The implementation stores the value, sets its dirty flag and requests a rebind so the text
   * views refresh.
   */
  public abstract void setCaseItemView(@Nullable CaseViewModel caseItemView);

  @Nullable
  public CaseViewModel getCaseItemView() {
    return mCaseItemView;
  }

  @NonNull
  public static CaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper returns a CaseBindingImpl for case_item_row when the
   * inflated root carries the expected tag, and throws otherwise.
   */
  @NonNull
  public static CaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, tech.eltavel.path.lab.android.app.user.R.layout.case_item_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from a parent are not
   * applied to the root.
   */
  @NonNull
  public static CaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (CaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, tech.eltavel.path.lab.android.app.user.R.layout.case_item_row, null, false, bindingComponent);
  }

  public static CaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from case_item_row; a view without a tag makes the mapper throw.
   */
  public static CaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CaseBinding)bind(bindingComponent, view, tech.eltavel.path.lab.android.app.user.R.layout.case_item_row);
  }
}
