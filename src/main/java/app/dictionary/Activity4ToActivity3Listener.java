/*
 * Handles a row tap on MainActivity4's list by starting MainActivity3 with the tapped entry's
 * words and meanings, carried as the SWE, SWK, ME and MK extras.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity3;
import com.obvivo.englishkinyarwandadictionary.MainActivity4;

import java.util.List;

public class Activity4ToActivity3Listener implements AdapterView.OnItemClickListener {
    public final MainActivity4 activity;
    public final List words;

    public Activity4ToActivity3Listener(MainActivity4 activity, List words) {
        this.activity = activity;
        this.words = words;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, MainActivity3.class);
        // Entries are fetched by row position and cast to WordEntry, so words must hold only
        // WordEntry objects, ordered exactly as the list view shows them.
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.activity.startActivity(intent);
    }
}
