/*
 * Keeps a single-column list of strings in a local SQLite table, with each row holding one text
 * value under an auto-assigned integer id. addValueInDb first reads the whole list through
 * getAllValueInDb and inserts a value only when it is not already present, so values written
 * through it stay unique. Update and delete match rows by value, not by id. Reads return values in
 * cursor order, and getTotalCount gives the row count. Any change of DATABASE_VERSION drops and
 * recreates the table, which discards every stored value.
 */
package tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class AppDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "AppDatabase";
    // Table name
    private static final String TABLE_NAME = "AppTable";
    private static final String KEY_ID         = "id";
    private static final String ITEM_VALUE     = "itemvalue";
    /**
     * Raising this number makes the platform call onUpgrade on the next open, and onUpgrade drops
     * every stored row.
     */
    private static final int DATABASE_VERSION  = 8;

    public AppDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters because getAllValueInDb reads the value by index 1, after the id at
        // index 0. The id is INTEGER PRIMARY KEY and inserts never set it, so SQLite assigns it as
        // the rowid.
        String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + ITEM_VALUE + " TEXT" + ");";
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }

    /**
     * Inserts only when the value is absent from the full list; the empty-table branch skips the
     * contains check because nothing can match. For example, with stored values a and b, adding a
     * writes nothing while adding c writes one row.
     */
    public void addValueInDb(String itemValue) {
        ArrayList<String> storedValues = getAllValueInDb();
        if (storedValues.size()>0) {
            if(!storedValues.contains(itemValue)) {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(ITEM_VALUE, itemValue);

                System.out.println("------values added are------ "+values);

                // Inserting Row
                db.insert(TABLE_NAME, null, values);
                System.out.println("------database created is------ "+db);
                db.close(); // Closing database connection
            }
        }
        else
        {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ITEM_VALUE, itemValue);

            System.out.println("------values added are------ "+values);

            // Inserting Row
            db.insert(TABLE_NAME, null, values);
            System.out.println("------database created is------ "+db);
            db.close(); // Closing database connection

        }
    }

    /**
     * Only the model's item value is written, to the rows whose value equals oldValue.
     */
    public void updateByKey(DbModel itemInfoModel,String oldValue){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ITEM_VALUE, itemInfoModel.getItemValue());

        System.out.println("------values added are------ "+values);

        // Updating Row
        db.update(TABLE_NAME, values, ITEM_VALUE + "=?", new String[]{oldValue});
    }

    // Getting All Data
    public ArrayList<String> getAllValueInDb() {
        ArrayList<String> valueList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                String itemvalue=cursor.getString(1);
                // Adding value to list
                valueList.add(itemvalue);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return value list
        return valueList;
    }

    public void deleteValueByKey(String value)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row whose value equals the argument, so any duplicates written by other
        // means are removed too.
        db.delete(TABLE_NAME, ITEM_VALUE+ " = ?",
                new String[] { value });
        db.close();
    }


    public void  DeleteCompleteDb() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from " + TABLE_NAME);
        db.close();
    }
    public int getTotalCount() {
        // Counts rows by loading them all into a cursor and taking its size, so an empty table
        // gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_NAME;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
