/*
 * Holds one contact's details as public fields: audit data, type, name parts, birth date and age,
 * gender, family names, address and coordinates, phones, faxes, emails, website, codes, height and
 * weight. Two helpers derive display text. formattedDate passes dateOfBirth to
 * AppCommonFunctions.formattedDate, and formattedGender turns the Integer gender code into a word.
 * The constructor only copies its arguments, and nothing here validates fields or cross-checks
 * them, such as age against dateOfBirth.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppCommonFunctions;

public class ContactModel {
    public int contactId;
    public int teamId;
    public int createdBy;
    public String createdTime;
    public int updatedBy;
    public String updatedTime;
    /**
     * Boxed Integer fields like this one, userId, gender and countryId may hold null, unlike the
     * int fields above, which cannot.
     */
    public Integer contactTypeListItemId;
    public String type;
    public String subType;
    public Integer userId;
    public String imageFileId;
    public String prefix;
    public String firstName;
    public String middleName;
    public String lastName;
    public String suffix;
    public String displayName;
    /**
     * Birth date, age, coordinates, height and weight are all kept as Strings, so they are only as
     * well formed as the supplied text.
     */
    public String dateOfBirth;
    public String age;
    public Integer gender;
    public String maritalStatus;
    public String fatherName;
    public String motherName;
    public String spouseName;
    public String addressLine1;
    public String addressLine2;
    public String city;
    public String state;
    public String postalCode;
    public Integer countryId;
    public String countryName;
    public String latitude;
    public String longitude;
    public String displayAddress;
    public String phoneNumber1;
    public String phoneNumber2;
    public String phoneNumber3;
    public String faxNumber1;
    public String faxNumber2;
    public String email1;
    public String email2;
    public String email3;
    public String website;
    public String designationListItemId;
    public String contactCode1;
    public String contactCode2;
    public String contactCode5;
    public String height;
    public String weight;

    /**
     * Copies forty-nine positional arguments into the same-named fields in declaration order. Most
     * are Strings, so passing two of them in the wrong order compiles and silently stores swapped
     * values.
     */
    public ContactModel(int contactId, int teamId, int createdBy, String createdTime, int updatedBy, String updatedTime, Integer contactTypeListItemId, String type, String subType, Integer userId, String imageFileId, String prefix, String firstName, String middleName, String lastName, String suffix, String displayName, String dateOfBirth, String age, Integer gender, String maritalStatus, String fatherName, String motherName, String spouseName, String addressLine1, String addressLine2, String city, String state, String postalCode, Integer countryId, String countryName, String latitude, String longitude, String displayAddress, String phoneNumber1, String phoneNumber2, String phoneNumber3, String faxNumber1, String faxNumber2, String email1, String email2, String email3, String website, String designationListItemId, String contactCode1, String contactCode2, String contactCode5, String height, String weight) {
        this.contactId = contactId;
        this.teamId = teamId;
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.updatedBy = updatedBy;
        this.updatedTime = updatedTime;
        this.contactTypeListItemId = contactTypeListItemId;
        this.type = type;
        this.subType = subType;
        this.userId = userId;
        this.imageFileId = imageFileId;
        this.prefix = prefix;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.suffix = suffix;
        this.displayName = displayName;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.gender = gender;
        this.maritalStatus = maritalStatus;
        this.fatherName = fatherName;
        this.motherName = motherName;
        this.spouseName = spouseName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryId = countryId;
        this.countryName = countryName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.displayAddress = displayAddress;
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.phoneNumber3 = phoneNumber3;
        this.faxNumber1 = faxNumber1;
        this.faxNumber2 = faxNumber2;
        this.email1 = email1;
        this.email2 = email2;
        this.email3 = email3;
        this.website = website;
        this.designationListItemId = designationListItemId;
        this.contactCode1 = contactCode1;
        this.contactCode2 = contactCode2;
        this.contactCode5 = contactCode5;
        this.height = height;
        this.weight = weight;
    }
    /**
     * Returns whatever AppCommonFunctions.formattedDate makes of the raw dateOfBirth string, so
     * that helper's handling of a null or odd string decides the result here.
     */
    public String formattedDate(){

        return AppCommonFunctions.formattedDate(this.dateOfBirth);
    }
    /**
     * A null gender gives "". Only the value 1 maps to "Male"; any other value, such as 0 or 2,
     * gives "Female".
     */
    public String formattedGender(){

        // The null test must come first, because gender == 1 unboxes the Integer and would throw
        // NullPointerException when gender is null.
        return gender == null ? "" : gender == 1 ? "Male" : "Female";
    }


}
