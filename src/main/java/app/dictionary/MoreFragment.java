/*
 * Menu fragment with four cards, each starting its own activity: counting goes to MainActivity10,
 * months to MainActivity5, seasons to MainActivity6 and basic phrases to MainActivity9. The cards
 * are looked up once in onCreateView, and no extras are passed to the activities they start.
 */
package app.dictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.obvivo.englishkinyarwandadictionary.MainActivity10;
import com.obvivo.englishkinyarwandadictionary.MainActivity5;
import com.obvivo.englishkinyarwandadictionary.MainActivity6;
import com.obvivo.englishkinyarwandadictionary.MainActivity9;
import com.obvivo.englishkinyarwandadictionary.R;

public class MoreFragment extends Fragment {

    public CardView monthsCard;
    public CardView seasonsCard;
    public CardView countingCard;
    public CardView basicPhrasesCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.morefragment, container, false);
        // The lookups rely on the morefragment layout holding these four ids; a missing one leaves
        // its field null, and the matching setOnClickListener below throws NullPointerException.
        this.monthsCard = (CardView) v.findViewById(R.id.monthsofrwanda);
        this.seasonsCard = (CardView) v.findViewById(R.id.seasonsofRwanda);
        this.countingCard = (CardView) v.findViewById(R.id.cardCounting);
        this.basicPhrasesCard = (CardView) v.findViewById(R.id.cardBasicPhrases);
        // Each handler builds its intent from getActivity() at tap time, so the fragment must
        // still be attached to its host activity when a card is tapped; detached, getActivity()
        // returns null.
        this.countingCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                MoreFragment.this.startActivity(new Intent(MoreFragment.this.getActivity(), MainActivity10.class));
            }
        });
        this.monthsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MoreFragment.this.getActivity(), MainActivity5.class);
                MoreFragment.this.startActivity(intent);
            }
        });
        this.seasonsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MoreFragment.this.getActivity(), MainActivity6.class);
                MoreFragment.this.startActivity(intent);
            }
        });
        this.basicPhrasesCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(MoreFragment.this.getActivity(), MainActivity9.class);
                MoreFragment.this.startActivity(intent);
            }
        });
        return v;
    }
}
