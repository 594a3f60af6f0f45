/*
 * Holds one string value, which AppDatabase.updateByKey reads as the replacement text for matching
 * rows.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper;

public class DbModel {
    private String itemValue;

    public DbModel(String itemKey, String itemValue) {

        this.itemValue = itemValue;
    }

    public DbModel() {

    }
    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }


}
