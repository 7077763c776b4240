/*
 * Renders each dictionary entry as a list row holding the English word and its English meaning cut
 * to 50 characters plus "...". A fresh row is inflated for every position and convertView is
 * ignored. The words list is kept by reference, so a caller that refills it and calls
 * notifyDataSetChanged sees the new rows.
 */
package app.dictionary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivo.englishkinyarwandadictionary.R;

import java.util.List;

public class MeaningAdapter extends ArrayAdapter {

    public final List<WordEntry> words;
    public final Context context;
    /**
     * Reassigned on every getView call, so these hold the views of the last row built.
     */
    public TextView wordView;
    public TextView meaningView;

    public MeaningAdapter(Context context, List<WordEntry> words) {
        super(context, R.layout.listerall, words);
        this.context = context;
        this.words = words;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String meaning;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ViewHolder") View allView = inflater.inflate(R.layout.listerall, parent, false);
        wordView = allView.findViewById(R.id.thisword);
        meaningView = allView.findViewById(R.id.meaning);
        try {
            // A null meaning becomes the text "null" through string concatenation.
            meaning = "" + words.get(position).englishMeaning;
            // Shorter meanings throw here and fall back to the full text: an 80-character meaning
            // shows its first 50 characters plus "...", while a 20-character one shows whole.
            meaning = meaning.substring(0, 50) + "...";
        } catch (Exception e) {
            meaning = "" + words.get(position).englishMeaning;
        }
        wordView.setText(words.get(position).englishWord);
        meaningView.setText(meaning);
        return allView;
    }
}
