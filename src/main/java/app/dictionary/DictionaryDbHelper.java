/*
 * Opens the asset-packaged database BABC321.db at version 1 with the default cursor factory.
 */
package app.dictionary;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DictionaryDbHelper extends SQLiteAssetHelper {

    public DictionaryDbHelper(Context context) {
        super(context, "BABC321.db", null, 1);
    }
}
