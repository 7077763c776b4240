/*
 * List adapter that shows each entry's Kinyarwanda word with a preview of its Kinyarwanda meaning,
 * using the listerall row layout.
 */
package app.dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivo.englishkinyarwandadictionary.R;

import java.util.List;

public class WordListAdapter extends ArrayAdapter {
    public final List<WordEntry> words;
    public final Context context;

    public TextView wordView;
    public TextView meaningView;

    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh row and ignores the recycled view passed in; wordView and
        // meaningView are overwritten on each call and refer to the last row built.
        View inflatedView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listerall, viewGroup, false);
        this.wordView = (TextView) inflatedView.findViewById(R.id.thisword);
        this.meaningView = (TextView) inflatedView.findViewById(R.id.meaning);

        // Meanings longer than 50 characters are cut short; shorter ones make substring throw
        String meaning;
        // Example: a 60-character meaning shows its first 50 characters plus "...", a 50-character
        // one shows all 50 plus "...", and a 20-character one falls to the catch and shows in
        // full. A null meaning becomes the text "null" through string concatenation.
        try {
            meaning = "" + this.words.get(i).kinyarwandaMeaning;
            meaning = meaning.substring(0, 50) + "...";
        } catch (Exception e) {
            meaning = "" + this.words.get(i).kinyarwandaMeaning;
        }
        this.wordView.setText(this.words.get(i).kinyarwandaWord);
        this.meaningView.setText(meaning);

        return inflatedView;
    }

    public WordListAdapter(Context context, List<WordEntry> words) {
        super(context, R.layout.listerall, words);
        this.words = words;
        this.context = context;
    }
}
