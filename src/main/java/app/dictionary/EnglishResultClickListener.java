/*
 * Opens MainActivity4 for a tapped English search result in HomeFragment's dialog, passing the
 * entry's words and meanings as the SWE, SWK, ME and MK extras.
 */
package app.dictionary;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivo.englishkinyarwandadictionary.MainActivity4;

import java.util.List;

public class EnglishResultClickListener implements AdapterView.OnItemClickListener {
    public final HomeFragment homeFragment;
    public final List words;

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is built from getActivity(), so the fragment must still be attached when the
        // tap arrives; detached, it yields null.
        Intent intent = new Intent(this.homeFragment.getActivity(), MainActivity4.class);
        WordEntry want = (WordEntry) this.words.get(position);
        intent.putExtra("SWE", want.englishWord);
        intent.putExtra("SWK", want.kinyarwandaWord);
        intent.putExtra("ME", want.englishMeaning);
        intent.putExtra("MK", want.kinyarwandaMeaning);
        this.homeFragment.startActivity(intent);
    }

    public EnglishResultClickListener(HomeFragment homeFragment, List words) {
        this.homeFragment = homeFragment;
        this.words = words;
    }
}
