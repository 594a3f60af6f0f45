/*
 * Holds one test line of a case as public fields: audit data, the owning caseId, category, test,
 * sample type, method and reference-category ids with their names, a result value, a fee and
 * criteria. Nothing here computes or checks a value; the constructor only copies its twenty-one
 * arguments.
 */
package tech.eltavel.itnet.pathlab.android.app.user.Model;

public class CaseTests {
   public int caseTestId;
   public int teamId;
   public int createdBy;
   public String createdTime;
   public int updatedBy;
   public String updatedTime;
   public int caseId;
   /**
    * Boxed Integer ids such as this one, testSynonymId, testId, sampleTypeId, methodId and
    * testReferenceCategoryId can hold null. Assigning one to an int unboxes it and throws
    * NullPointerException when it is null.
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
   /**
    * The result is stored as a String, so it can hold non-numeric text; nothing here parses it.
    */
   public String resultValue;
   public double feeAmount;
   public String criteria;
   public String testReferenceCategoryName;
   public String sampleTypeName;

    /**
     * Parameters are positional, and several neighbours share a type, so swapping two of them
     * still compiles.
     */
    public CaseTests(int caseTestId, int teamId, int createdBy, String createdTime, int updatedBy, String updatedTime, int caseId, Integer testCategoryId, Integer testCategorySynonymId, String testCategoryName, Integer testId, Integer testSynonymId, String testName, Integer sampleTypeId, Integer methodId, Integer testReferenceCategoryId, String resultValue, double feeAmount, String criteria, String testReferenceCategoryName, String sampleTypeName) {
        this.caseTestId = caseTestId;
        this.teamId = teamId;
        this.createdBy = createdBy;
        this.createdTime = createdTime;
        this.updatedBy = updatedBy;
        this.updatedTime = updatedTime;
        this.caseId = caseId;
        this.testCategoryId = testCategoryId;
        this.testCategorySynonymId = testCategorySynonymId;
        this.testCategoryName = testCategoryName;
        this.testId = testId;
        this.testSynonymId = testSynonymId;
        this.testName = testName;
        this.sampleTypeId = sampleTypeId;
        this.methodId = methodId;
        this.testReferenceCategoryId = testReferenceCategoryId;
        this.resultValue = resultValue;
        this.feeAmount = feeAmount;
        this.criteria = criteria;
        this.testReferenceCategoryName = testReferenceCategoryName;
        this.sampleTypeName = sampleTypeName;
    }
}
