/*
 * Copies one CaseTests record field by field into public fields that a data-binding layout can
 * read. It also offers three text accessors that return an empty string when
 * AppCommonFunctions.isNullValue flags the value. The copy is taken once in the constructor, so
 * later changes to the CaseTests object do not show here.
 */
package tech.eltavel.itnet.pathlab.android.app.user.viewModel;

import tech.eltavel.itnet.pathlab.android.app.user.Model.CaseTests;
import tech.eltavel.itnet.pathlab.android.app.user.mHelper.AppCommonFunctions;

public class CaseTestViewModel {
    public int caseTestId;
    public int teamId;
    public int createdBy;
    public String createdTime;
    public int updatedBy;
    public String updatedTime;
    public int caseId;
    /**
     * These are boxed Integer fields, so unlike the int ids above they can hold null. Unboxing a
     * null one into an int throws NullPointerException.
     */
    public Integer testCategoryId;
    public Integer testCategorySynonymId;
    public String testCategoryName;
    public Integer testId;
    public Integer testSynonymId;
    public String testName;
    public Integer sampleTypeId;
    public Integer methodId;
    public Integer testReferenceCategoryId;
    public String resultValue;
    public double feeAmount;
    public String criteria;
    public String testReferenceCategoryName;
    public String sampleTypeName;

    public CaseTestViewModel(CaseTests caseTest) {
        caseTestId = caseTest.caseTestId;
        teamId = caseTest.teamId;
        createdBy = caseTest.createdBy;
        createdTime = caseTest.createdTime;
        updatedBy = caseTest.updatedBy;
        updatedTime = caseTest.updatedTime;
        caseId = caseTest.caseId;
        testCategoryId = caseTest.testCategoryId;
        testCategorySynonymId = caseTest.testCategorySynonymId;
        testCategoryName = caseTest.testCategoryName;
        testId = caseTest.testId;
        testSynonymId = caseTest.testSynonymId;
        testName = caseTest.testName;
        sampleTypeId = caseTest.sampleTypeId;
        methodId = caseTest.methodId;
        testReferenceCategoryId = caseTest.testReferenceCategoryId;
        resultValue = caseTest.resultValue;
        feeAmount = caseTest.feeAmount;
        criteria = caseTest.criteria;
        testReferenceCategoryName = caseTest.testReferenceCategoryName;
        sampleTypeName = caseTest.sampleTypeName;
    }

    /**
     * Returns resultValue unless isNullValue flags it, and returns the empty string in that case.
     * This gives the layout a string to show in either case.
     */
    public String formattedResult() {
        if (!AppCommonFunctions.isNullValue(resultValue)) {
            return resultValue;
        } else {
            return "";
        }
    }

    public String formattedTestReferenceCategoryName() {
        if (!AppCommonFunctions.isNullValue(testReferenceCategoryName)) {
            return testReferenceCategoryName;
        } else {
            return "";
        }
    }

    public String formattedSampleTypeName() {
        if (!AppCommonFunctions.isNullValue(sampleTypeName)) {
            return sampleTypeName;
        } else {
            return "";
        }
    }
}
