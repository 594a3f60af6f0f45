/*
 * Holds a case's header record as public fields: audit data, identifier, case series and patient
 * ids, and optional doctor, technician and referrer ids. It also holds the case number and date,
 * fee, discount and net amounts, notes, sample dates, vitals and course validity. Three helpers
 * format raw String dates through AppCommonFunctions. The constructor only copies its twenty-nine
 * arguments; it does not derive netAmount from feeAmount and the discounts, so the caller supplies
 * all four amounts.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppCommonFunctions;

public class Entity
    {
        public int caseId;
        public int teamId;
        public int createdBy;
        public String createdTime;
        public int updatedBy;
        public String updatedTime;
        public String identifier;
        public int caseSeriesId;
        /**
         * patientContactId is a primitive int and always has a value, whereas the doctor,
         * technician and referrer contact ids below are Integer and can be null.
         */
        public int patientContactId;
        public Integer doctorContactId;
        public Integer technicianContactId;
        public Integer referrerContactId;
        public Integer testReferenceCategoryId;
        public String caseNumber;
        public String caseDate;
        /**
         * Each amount is stored exactly as passed; no code here relates netAmount to feeAmount,
         * discountPercent or discountAmount.
         */
        public double feeAmount;
        public double discountPercent;
        public double discountAmount;
        public String discountReason;
        public double netAmount;
        public String notes;
        public String sampleCollectedAt;
        public String sampleCollectionDate;
        public String sampleDepartureDate;
        public String bloodPressure;
        public String weight;
        public String height;
        public String pulseRate;
        public String courseValidity;

        public Entity(int caseId, int teamId, int createdBy, String createdTime, int updatedBy, String updatedTime, String identifier, int caseSeriesId, int patientContactId, Integer doctorContactId, Integer technicianContactId, Integer referrerContactId, Integer testReferenceCategoryId, String caseNumber, String caseDate, double feeAmount, double discountPercent, double discountAmount, String discountReason, double netAmount, String notes, String sampleCollectedAt, String sampleCollectionDate, String sampleDepartureDate, String bloodPressure, String weight, String height, String pulseRate, String courseValidity) {
            this.caseId = caseId;
            this.teamId = teamId;
            this.createdBy = createdBy;
            this.createdTime = createdTime;
            this.updatedBy = updatedBy;
            this.updatedTime = updatedTime;
            this.identifier = identifier;
            this.caseSeriesId = caseSeriesId;
            this.patientContactId = patientContactId;
            this.doctorContactId = doctorContactId;
            this.technicianContactId = technicianContactId;
            this.referrerContactId = referrerContactId;
            this.testReferenceCategoryId = testReferenceCategoryId;
            this.caseNumber = caseNumber;
            this.caseDate = caseDate;
            this.feeAmount = feeAmount;
            this.discountPercent = discountPercent;
            this.discountAmount = discountAmount;
            this.discountReason = discountReason;
            this.netAmount = netAmount;
            this.notes = notes;
            this.sampleCollectedAt = sampleCollectedAt;
            this.sampleCollectionDate = sampleCollectionDate;
            this.sampleDepartureDate = sampleDepartureDate;
            this.bloodPressure = bloodPressure;
            this.weight = weight;
            this.height = height;
            this.pulseRate = pulseRate;
            this.courseValidity = courseValidity;
        }
    /**
     * Formats caseDate through AppCommonFunctions.formattedDate; the raw caseDate field is left
     * unchanged.
     */
    public String formattedcaseDate() {

        return AppCommonFunctions.formattedDate( this.caseDate);
    }
    /**
     * The reporting date is read from sampleDepartureDate, not from caseDate or
     * sampleCollectionDate. Changing which field marks reporting means changing this method and
     * formattedTime together.
     */
    public String formattedReportingDate() {

        return AppCommonFunctions.formattedDate( this.sampleDepartureDate);
    }
        /**
         * Reads the same sampleDepartureDate string as formattedReportingDate but passes it to
         * AppCommonFunctions.formattedTime instead, so both views stay tied to one source value.
         */
        public String formattedTime() {

            return AppCommonFunctions.formattedTime( this.sampleDepartureDate);
        }

}
