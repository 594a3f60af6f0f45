package tech.eltavel.itnet.pathlab.android.app.user.mHelper.DbHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Keeps a single list of text values in one table. Each row has an auto-assigned integer id and
 * one TEXT value.
 */
public class AppDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "AppDatabase";
    // Table name
    private static final String ADD_PRODUCT_TABLE = "AppTable";
    private static final String KEY_ID         = "id";
    private static final String ITEM_VALUE     = "itemvalue";
    /**
     * Raising this number runs onUpgrade, which drops the table, so every stored value is lost on
     * upgrade.
     */
    private static final int DATABASE_VERSION  = 8;

    public AppDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + ADD_PRODUCT_TABLE + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + ITEM_VALUE + " TEXT" + ");";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    /**
     * No migration happens here. The table is dropped and rebuilt empty whatever the old version
     * was.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + ADD_PRODUCT_TABLE);
        // Create tables again
        onCreate(db);
    }

    /**
     * Stores the value only if an equal string is not already present, so the table never gains
     * duplicates through this method. The whole table is read first, so each call costs time in
     * proportion to the row count.
     */
    public void addValueInDb(String Itemvalue) {
        ArrayList<String> itemModelArrayListName = getAllValueInDb();
        if (itemModelArrayListName.size()>0) {
            if(!itemModelArrayListName.contains(Itemvalue)) {
                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(ITEM_VALUE, Itemvalue);

                System.out.println("------values added are------ "+values);

                // Inserting Row
                db.insert(ADD_PRODUCT_TABLE, null, values);
                System.out.println("------database created is------ "+db);
                db.close(); // Closing database connection
            }
        }
        else
        {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ITEM_VALUE, Itemvalue);

            System.out.println("------values added are------ "+values);

            // Inserting Row
            db.insert(ADD_PRODUCT_TABLE, null, values);
            System.out.println("------database created is------ "+db);
            db.close(); // Closing database connection

        }
    }

    /**
     * Only the model's item value is written, to the rows whose value equals columnName. The
     * columnName argument is bound as the value in the WHERE clause, not used as a column name.
     */
    public void updateByKey(DbModel itemInfoModel,String columnName){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ITEM_VALUE, itemInfoModel.getItemValue());

        System.out.println("------values added are------ "+values);

        // Updating Row
        db.update(ADD_PRODUCT_TABLE, values, ITEM_VALUE + "=?", new String[]{columnName});
    }

    // Getting All Data
    public ArrayList<String> getAllValueInDb() {
        ArrayList<String> itemDbModelArrayList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + ADD_PRODUCT_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Index 1 is ITEM_VALUE because onCreate declares id first and itemvalue second.
                // Reordering the columns there would shift this index.
                String itemvalue=cursor.getString(1);
                // Adding value to list
                itemDbModelArrayList.add(itemvalue);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // return value list
        return itemDbModelArrayList;
    }

    /**
     * Deletes every row whose text equals value, and nothing when no row matches.
     */
    public void deleteValueByKey(String value)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(ADD_PRODUCT_TABLE, ITEM_VALUE+ " = ?",
                new String[] { value });
        db.close();
    }


    public void  DeleteCompleteDb() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.execSQL("delete from " + ADD_PRODUCT_TABLE);
        db.close();
    }
    /**
     * Counts rows by loading all of them into a cursor. An empty table gives 0.
     */
    public int getTotalCount() {
        String countQuery = "SELECT  * FROM " + ADD_PRODUCT_TABLE;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
