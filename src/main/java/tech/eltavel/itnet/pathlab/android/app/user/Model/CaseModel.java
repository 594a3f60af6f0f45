/*
 * Holds one case record as public, mutable fields: patient name, up to three phone numbers and
 * emails, two address lines, test names and doctor name. It also nests a ContactModel, a list of
 * CaseTests and an Entity. Result carries a list of these records in its data field. No method
 * here reads or checks the fields.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

import java.util.List;

public class CaseModel{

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




    /**
     * Assigns each of the fifteen arguments to its same-named field. The list and nested objects
     * are stored as references, so later changes to them show through this record.
     */
    public CaseModel(String caseSeriesName, String patientName, String patientPhoneNumber1, String patientPhoneNumber2, String patientPhoneNumber3, String email1, String email2, String email3, String addressLine1, String addressLine2, String testNames, ContactModel contact, String doctorName, List<CaseTests> caseTests, Entity entity) {
        this.caseSeriesName = caseSeriesName;
        this.patientName = patientName;
        this.patientPhoneNumber1 = patientPhoneNumber1;
        this.patientPhoneNumber2 = patientPhoneNumber2;
        this.patientPhoneNumber3 = patientPhoneNumber3;
        this.email1 = email1;
        this.email2 = email2;
        this.email3 = email3;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.testNames = testNames;
        this.contact = contact;
        this.doctorName = doctorName;
        this.caseTests = caseTests;
        this.entity = entity;
    }
}
