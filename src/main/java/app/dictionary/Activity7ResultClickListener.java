/*
 * Starts MainActivity4 from MainActivity7 when a result row is tapped, passing the entry's English
 * and Kinyarwanda words and meanings as the SWE, SWK, ME and MK extras.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity4;
import com.obvivo.englishkinyarwandadictionary.MainActivity7;

import java.util.List;

public class Activity7ResultClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity7 activity;
    public final List words;

    public Activity7ResultClickListener(MainActivity7 activity, List want) {
        this.activity = activity;
        this.words = want;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity, MainActivity4.class);
        // Row position is used as a list index, so the list given to the constructor must match
        // the adapter's rows one for one, or the wrong entry opens.
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.activity.startActivity(intent);
    }
}
