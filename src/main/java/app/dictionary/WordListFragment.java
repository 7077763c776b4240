/*
 * Fragment that lists the word list through MeaningAdapter and, when a row is tapped, starts
 * MainActivity4 with that entry's words and meanings as the SWE, SWK, ME and MK extras. The list
 * comes from the constructor or, when the fragment is built without one, from the MyData
 * application object in onCreateView.
 */
package app.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.obvivo.englishkinyarwandadictionary.MainActivity4;
import com.obvivo.englishkinyarwandadictionary.MyData;
import com.obvivo.englishkinyarwandadictionary.R;

import java.util.List;

public class WordListFragment extends Fragment {
    public List<WordEntry> words;
    public ListView lv;

    /**
     * The system re-creates a restored fragment through this; y then gives it the application's
     * word list.
     */
    public WordListFragment() {
    }

    public WordListFragment(List<WordEntry> words) {
        this.words = words;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dictionaryfragment, container, false);
        // A list passed to the constructor is kept; only a null one is replaced.
        if (this.words == null) {
            this.words = ((MyData) getActivity().getApplicationContext()).englishWords;
        }
        this.lv = (ListView) v.findViewById(R.id.lv);
        MeaningAdapter adapter = new MeaningAdapter(getActivity(), this.words);
        this.lv.setVerticalScrollBarEnabled(true);
        this.lv.setAdapter(adapter);
        this.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(WordListFragment.this.getActivity(), MainActivity4.class);
                // The tap position indexes the same words list handed to the adapter, so rows and
                // entries line up only while that list is not changed without the adapter being
                // told.
                WordEntry word = WordListFragment.this.words.get(i);
                intent.putExtra("SWE", word.englishWord);
                intent.putExtra("SWK", word.kinyarwandaWord);
                intent.putExtra("ME", word.englishMeaning);
                intent.putExtra("MK", word.kinyarwandaMeaning);
                WordListFragment.this.startActivity(intent);
            }
        });
        return v;
    }

}
