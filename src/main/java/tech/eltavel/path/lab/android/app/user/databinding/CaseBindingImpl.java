/*
 * Fills the ten text views of a case row from a CaseViewModel. Construction collects the views
 * into an array, clears their tags and marks everything dirty. setCaseItemView sets flag 0x1 and
 * schedules a rebind. executeBindings later takes and clears the dirty flags under the instance
 * lock, reads the model, its contact and its entity, and writes the strings to the views. The
 * mDirtyFlags field is the state shared between the setters and the binding pass.
 */
package tech.eltavel.path.lab.android.app.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import tech.eltavel.itnet.pathlab.android.app.user.Model.ContactModel;
import tech.eltavel.itnet.pathlab.android.app.user.Model.Entity;
import tech.eltavel.itnet.pathlab.android.app.user.viewModel.CaseViewModel;
import tech.eltavel.path.lab.android.app.user.BR;

public class CaseBindingImpl extends CaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no views located by id: all eleven views are found through their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an 11-slot array: slot 0 is the root LinearLayout and slots 1 to 10 are
    // the text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private CaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor order, not slot order: 8 amount, 2 case id,
    // 6 date, 4 doctor, 3 gender, 5 lab number, 10 mobile, 1 name, 9 sample time, 7 time.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // The binding tags are no longer needed once mapBindings has filled the array, so each one is
    // cleared.
    this.amountTextView.setTag(null);
    this.caseIDText.setTag(null);
    this.dateTextView.setTag(null);
    this.doctorNameTextView.setTag(null);
    this.genderTextView.setTag(null);
    this.labNumberTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mobileNumberTextView.setTag(null);
    this.namTextView.setTag(null);
    this.sampleTimeTextView.setTag(null);
    this.timeTextView.setTag(null);
    // Stores this binding on the root so later lookups for the same view return it.
    setRootTag(root);
    // Forces a first full binding even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 has no variable behind it; setting it makes the 0x3 mask in executeBindings
        // match, so everything is rebound.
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
    // Only id 2 is accepted; for example, BR.caseItemView, which is 4, returns false and leaves
    // the model unchanged.
    if (BR.CaseItemView == variableId) {
      setCaseItemView((CaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCaseItemView(@Nullable CaseViewModel CaseItemView) {
    this.mCaseItemView = CaseItemView;
    synchronized(this) {
      // OR-ing keeps a pending full-rebind flag that invalidateAll has set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.CaseItemView);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a setter call during the pass sets a
      // fresh flag and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String caseItemViewDoctorName = null;
    double caseItemViewEntityNetAmount = 0;
    String caseItemViewEntityNetAmountString = null;
    ContactModel caseItemViewContact = null;
    String caseItemViewPatientPhoneNumber1 = null;
    String caseItemViewPatientName = null;
    Entity caseItemViewEntity = null;
    String caseItemViewEntityCaseNumber = null;
    String caseItemViewContactFormattedGender = null;
    int caseItemViewEntityCaseId = 0;
    String caseItemViewEntityCaseIdString = null;
    CaseViewModel caseItemView = mCaseItemView;
    String caseItemViewEntityFormattedReportingDate = null;
    String caseItemViewEntityFormattedTime = null;
    String caseItemViewEntityFormattedCaseDate = null;

    // Either flag triggers the same reads, so a full invalidate and a new model do the same work.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model every string stays null and both numbers stay 0.
        if (caseItemView != null) {
            // read CaseItemView.patientPhoneNumber1
            caseItemViewPatientPhoneNumber1 = caseItemView.patientPhoneNumber1;
            // read CaseItemView.contact
            caseItemViewContact = caseItemView.contact;
            // read CaseItemView.doctorName
            caseItemViewDoctorName = caseItemView.doctorName;
            // read CaseItemView.entity
            caseItemViewEntity = caseItemView.entity;
            // read CaseItemView.patientName
            caseItemViewPatientName = caseItemView.patientName;
        }


        if (caseItemViewContact != null) {
            // read CaseItemView.contact.formattedGender()
            caseItemViewContactFormattedGender = caseItemViewContact.formattedGender();
        }
        // With a null entity the amount and case id fall back to 0, so the views show "0.0" and
        // "0" rather than empty text.
        if (caseItemViewEntity != null) {
            // read CaseItemView.entity.netAmount
            caseItemViewEntityNetAmount = caseItemViewEntity.netAmount;
            // read CaseItemView.entity.caseNumber
            caseItemViewEntityCaseNumber = caseItemViewEntity.caseNumber;
            // read CaseItemView.entity.formattedTime()
            caseItemViewEntityFormattedTime = caseItemViewEntity.formattedTime();
            // read CaseItemView.entity.caseId
            caseItemViewEntityCaseId = caseItemViewEntity.caseId;
            // read CaseItemView.entity.formattedcaseDate()
            caseItemViewEntityFormattedCaseDate = caseItemViewEntity.formattedcaseDate();
            // read CaseItemView.entity.formattedReportingDate()
            caseItemViewEntityFormattedReportingDate = caseItemViewEntity.formattedReportingDate();
        }


        // read String.valueOf(CaseItemView.entity.netAmount)
        caseItemViewEntityNetAmountString = String.valueOf(caseItemViewEntityNetAmount);
        // read String.valueOf(CaseItemView.entity.caseId)
        caseItemViewEntityCaseIdString = String.valueOf(caseItemViewEntityCaseId);
    }
    // Views are written only when a flag was set; a pass with nothing dirty leaves the text
    // untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.amountTextView, caseItemViewEntityNetAmountString);
        TextViewBindingAdapter.setText(this.caseIDText, caseItemViewEntityCaseIdString);
        TextViewBindingAdapter.setText(this.dateTextView, caseItemViewEntityFormattedCaseDate);
        TextViewBindingAdapter.setText(this.doctorNameTextView, caseItemViewDoctorName);
        TextViewBindingAdapter.setText(this.genderTextView, caseItemViewContactFormattedGender);
        TextViewBindingAdapter.setText(this.labNumberTextView, caseItemViewEntityCaseNumber);
        TextViewBindingAdapter.setText(this.mobileNumberTextView, caseItemViewPatientPhoneNumber1);
        TextViewBindingAdapter.setText(this.namTextView, caseItemViewPatientName);
        TextViewBindingAdapter.setText(this.sampleTimeTextView, caseItemViewEntityFormattedTime);
        TextViewBindingAdapter.setText(this.timeTextView, caseItemViewEntityFormattedReportingDate);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, since the local field count is 0. Changes inside the model
    // are only shown after setCaseItemView or invalidateAll.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): CaseItemView
      flag 1 (0x2L): null
    flag mapping end*/
}
