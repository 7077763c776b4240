/*
 * Row-tap handler for MainActivity7 that opens MainActivity4 with the chosen entry's two words and
 * two meanings, carried as the SWE, SWK, ME and MK extras.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity4;
import com.obvivo.englishkinyarwandadictionary.MainActivity7;

import java.util.List;

public class Activity7ToActivity4Listener implements AdapterView.OnItemClickListener {
    public final MainActivity7 activity;
    public final List words;

    public Activity7ToActivity4Listener(MainActivity7 activity, List words) {
        this.activity = activity;
        this.words = words;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, MainActivity4.class);
        // The cast and the index both depend on words being the adapter's own list of WordEntry
        // objects; a mismatch opens another entry or throws.
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.activity.startActivity(intent);
    }
}
