/*
 * Integer ids of bindable variables, matched in setVariable and mapped back to names by the
 * mapper.
 */
package tech.eltavel.path.lab.android.app.user;

public class BR {
  public static final int _all = 0;

  public static final int CaseItemView = 2;

  public static final int CaseTestItemView = 3;

  public static final int caseItemView = 4;

  public static final int caseTestItemView = 1;
}
