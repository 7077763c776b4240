package app.dictionary;

import android.content.Context;

public class DictionaryDbHelper extends b.d.a.a_2 {

    public DictionaryDbHelper(Context context) {
        // Opens the file named here at schema version 1, with the default cursor factory.
        super(context, "BABC321.db", null, 1);
    }
}
