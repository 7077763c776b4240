/*
 * Holds a SQLiteOpenHelper over the asset-packaged dictionary database, next to public slots for
 * an open database, a cursor and a shared instance.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbManager {
    public Cursor cursor = null;
    public SQLiteDatabase db;
    public final SQLiteOpenHelper helper;
    public static DbManager instance;

    /**
     * Only helper is set here; the database is not opened, and db, cursor and instance are left
     * null.
     */
    public DbManager(Context context) {
        this.helper = new DictionaryDbHelper(context);
    }
}
