/*
 * Reads every row of the MEANINGS table, sorted by English word, on a background thread while a
 * non-cancellable progress dialog is shown. onPreExecute shows the dialog. doInBackground fills
 * WordEntry objects through the shared DbManager's db and cursor fields. onPostExecute runs on the
 * UI thread: it dismisses the dialog, refills the callback's word list, refreshes the Dictionary
 * list if it exists, and builds the noun list. The callback must be a
 * MainActivity2.MeaningsLoadedCallback, or the cast throws.
 */
package app.dictionary;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.ListView;

import com.obvivo.englishkinyarwandadictionary.MainActivity2;
import com.obvivo.englishkinyarwandadictionary.R;

import java.util.ArrayList;
import java.util.List;

public class MeaningsLoader extends AsyncTask<Void, Void, List<WordEntry>> {

    public List<WordEntry> results = new ArrayList<>();
    public final MainActivity2 activity;
    public final MeaningsCallback callback;
    public final ProgressDialog progressDialog;
    public final DbManager helper;


    public MeaningsLoader(MainActivity2 activity, DbManager help, MeaningsCallback callback) {
        this.progressDialog = new ProgressDialog(activity);
        this.activity = activity;
        this.helper = help;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        progressDialog.setMessage(activity.getBaseContext().getResources().getString(R.string.initializing));
        progressDialog.setCancelable(false);
        progressDialog.show();
        super.onPreExecute();
    }

    @Override
    public List<WordEntry> doInBackground(Void... voids) {
        // Stores the database and cursor on the DbManager, so other code reading those fields sees
        // this query's state.
        helper.db = helper.helper.getWritableDatabase();
        List<WordEntry> meanings = new ArrayList<>();
        helper.cursor = helper.db.rawQuery("SELECT * FROM MEANINGS ORDER BY SWE ASC;", null);
        while (helper.cursor.moveToNext()) {
            // The lookups by column name give the same indices on every row.
            int wordIndex = helper.cursor.getColumnIndex("SWE");
            int kinyarwandaWordIndex = helper.cursor.getColumnIndex("SWK");
            int meaningIndex = helper.cursor.getColumnIndex("ME");
            int kinyarwandaMeaningIndex = helper.cursor.getColumnIndex("MK");
            WordEntry entry = new WordEntry();
            entry.englishWord = helper.cursor.getString(wordIndex);
            entry.kinyarwandaWord = helper.cursor.getString(kinyarwandaWordIndex);
            entry.englishMeaning = helper.cursor.getString(meaningIndex);
            entry.kinyarwandaMeaning = helper.cursor.getString(kinyarwandaMeaningIndex);
            meanings.add(entry);
        }
        results = meanings;
        return results;
    }

    @Override
    public void onPostExecute(List<WordEntry> result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // MeaningsCallback declares nothing, so this cast is the only way to reach the target
        // lists.
        MainActivity2.MeaningsLoadedCallback loaded = (MainActivity2.MeaningsLoadedCallback) callback;
        // Clearing and refilling the same list updates anyone already holding it, while
        // lists.englishWords gets the result list itself.
        loaded.words.clear();
        loaded.words.addAll(result);
        // The pager makes the Dictionary page before the load ends; its list shows the refilled
        // words once its adapter is told.
        ListView list = activity.findViewById(R.id.lv);
        if (list != null) {
            ((MeaningAdapter) list.getAdapter()).notifyDataSetChanged();
        }
        loaded.lists.englishWords = result;
        // collect nouns, leaving out "-ing" forms
        for (WordEntry entry : result) {
            // The match is case-sensitive: "house" with "noun" in its meaning is kept, "building"
            // is skipped for its ending, and a meaning with only "Noun" is not matched.
            if (!entry.englishWord.endsWith("ing") && entry.englishMeaning.contains("noun")) {
                loaded.nouns.add(entry);
            }
        }
        // This assigns the same list object, so later additions to nouns also appear here.
        loaded.lists.kinyarwandaWords = loaded.nouns;
    }


    public interface MeaningsCallback {
    }
}
