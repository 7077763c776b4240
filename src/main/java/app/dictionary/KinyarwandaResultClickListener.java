/*
 * Opens MainActivity4 for a tapped Kinyarwanda search result in HomeFragment's dialog, passing the
 * entry's words and meanings as the SWE, SWK, ME and MK extras.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity4;

import java.util.List;

public class KinyarwandaResultClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment homeFragment;
    public final List words;

    public KinyarwandaResultClickListener(HomeFragment homeFragment, List want) {
        this.homeFragment = homeFragment;
        this.words = want;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.homeFragment.getActivity(), MainActivity4.class);
        // The position indexes the result list that the dialog's adapter was built from, so both
        // must be the same list for the row and the entry to match.
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.homeFragment.startActivity(intent);
    }
}
