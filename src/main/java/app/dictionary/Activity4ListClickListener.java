/*
 * Starts MainActivity3 for a tapped row, copying that entry's English word, Kinyarwanda word and
 * both meanings into the intent as the extras SWE, SWK, ME and MK.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity3;
import com.obvivo.englishkinyarwandadictionary.MainActivity4;

import java.util.List;

public class Activity4ListClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity4 activity;
    public final List words;

    public Activity4ListClickListener(MainActivity4 activity, List words) {
        this.activity = activity;
        this.words = words;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, MainActivity3.class);
        // The position indexes words directly, so words must be the list backing the clicked view,
        // in the same order; a shorter list throws IndexOutOfBoundsException and a non-WordEntry
        // element fails the cast.
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.activity.startActivity(intent);
    }
}
