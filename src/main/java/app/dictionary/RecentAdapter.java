/*
 * Shows each recent search as a row with its language and the searched word. A new row view is
 * inflated for every position and convertView is ignored. The list is held by reference for
 * lookups by position.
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

public class RecentAdapter extends ArrayAdapter {
    public final List<RecentWord> recentWords;


    public RecentAdapter(Context context, List<RecentWord> words) {
        super(context, R.layout.listerrecent, words);
        this.recentWords = words;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ViewHolder") View recentView = inflater.inflate(R.layout.listerrecent, parent, false);
        TextView language = recentView.findViewById(R.id.language);
        TextView recSearch = recentView.findViewById(R.id.recsearch);
        // Concatenating with an empty string shows a null value as the text "null" rather than
        // throwing.
        language.setText(("" + recentWords.get(position).language));
        recSearch.setText(("" + recentWords.get(position).word));
        return recentView;
    }
}
