/*
 * Keeps recent searches in a two-column SQLite table of phrase and language and reads them all
 * back as RecentWord objects. Opening the database on the first load runs onCreate. A version
 * change runs onUpgrade.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores recent searches in a local database.
 */

public class RecentSearchDb extends SQLiteOpenHelper {

    private final static String TABLE_NAME = "recentadd";
    // Column names
    private final static String KEY_EPHRASE = "SWE";
    private final static String KEY_LANGUAGE = "LAN";
    /**
     * Reassigned by each loadRecent call and closed before that call returns.
     */
    public Cursor cursor;
    /**
     * Raising this value makes onUpgrade run, which drops the table and loses every stored search.
     */
    private final static int DATABASE_VERSION = 3;

    public RecentSearchDb(Context context) {
        // The table name also serves as the database file name.
        super(context, TABLE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so the same phrase can be stored many times.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                KEY_EPHRASE + " TEXT," + KEY_LANGUAGE + " TEXT" + ");");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + ";");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                KEY_EPHRASE + " TEXT," + KEY_LANGUAGE + " TEXT" + ");"
        );
    }

    /**
     * Loads recent searches from the database.
     *
     * @return List of RecentWord{recent searches}
     */

    public List<RecentWord> loadRecent() {
        List<RecentWord> results = new ArrayList<>();
        SQLiteDatabase database = getWritableDatabase();
        // Without ORDER BY, SQLite does not guarantee the order of the returned rows.
        cursor = database.rawQuery("SELECT * FROM " + TABLE_NAME + ";", null);

        // retrieve data from database.
        while (cursor.moveToNext()) {
            RecentWord temp = new RecentWord();
            temp.word = cursor.getString(cursor.getColumnIndex(KEY_EPHRASE));
            temp.language = cursor.getString(cursor.getColumnIndex(KEY_LANGUAGE));
            results.add(temp);
        }
        cursor.close();
        return results;
    }
}
