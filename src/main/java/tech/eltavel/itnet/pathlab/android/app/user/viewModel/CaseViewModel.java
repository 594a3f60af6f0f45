/*
 * Copies the fields of one CaseModel into public fields for display. CaseAdapter shares the
 * selected instance through its static field. The contact, entity and caseTests references are
 * assigned, not copied, so this object and the source model point to the same objects.
 */
package tech.eltavel.itnet.pathlab.android.app.user.viewModel;

import java.util.List;

import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseModel;
import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseTests;
import tech.eltavel.itnet.pathlab.android.app.user.Model.ContactModel;
import tech.eltavel.itnet.pathlab.android.app.user.Model.Entity;

public class CaseViewModel {
    public String caseSeriesName;
    public String patientName;
    public String patientPhoneNumber1;
    public String patientPhoneNumber2;
    public String patientPhoneNumber3;
    public String email1;
    public String email2;
    public String email3;
    public String addressLine1;
    public String addressLine2;
    public String testNames;
    public ContactModel contact;
    public String doctorName;
    public List<CaseTests> caseTests;
    public Entity entity;

    public CaseViewModel(CaseModel caseModel) {
        caseSeriesName = caseModel.caseSeriesName;
        patientName = caseModel.patientName;
        patientPhoneNumber1 = caseModel.patientPhoneNumber1;
        patientPhoneNumber2 = caseModel.patientPhoneNumber2;
        patientPhoneNumber3 = caseModel.patientPhoneNumber3;
        email1 = caseModel.email1;
        email2 = caseModel.email2;
        email3 = caseModel.email3;
        addressLine1 = caseModel.addressLine1;
        addressLine2 = caseModel.addressLine2;
        testNames = caseModel.testNames;
        contact = caseModel.contact;
        doctorName = caseModel.doctorName;
        // This is the same list object as in caseModel, so adding or removing tests through either
        // one is seen by both.
        caseTests = caseModel.caseTests;
        entity = caseModel.entity;
    }
}
