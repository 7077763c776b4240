/*
 * Home screen fragment that filters the in-memory word list by substring, on Kinyarwanda or
 * English words depending on the search button's label. Each search writes its query to the
 * recent-search database and shows the matches in a dialog whose rows open MainActivity4. Its
 * cards share the app's store link, open the store page, open MainActivity8 or open MainActivity7.
 * The word list comes from the constructor or, failing that, from the MyData application object
 * when the view is created, so it is set before any search can run.
 */
package app.dictionary;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.text.TextHelper;

import com.obvivo.englishkinyarwandadictionary.MainActivity7;
import com.obvivo.englishkinyarwandadictionary.MainActivity8;
import com.obvivo.englishkinyarwandadictionary.MyData;
import com.obvivo.englishkinyarwandadictionary.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Scanned on every tap of the search button; null until the constructor or onCreateView sets
     * it.
     */
    public List<WordEntry> words;
    /**
     * The query as read at the last tap, reused for filtering, for the logged row and for the
     * dialog title.
     */
    public String searchText;
    public Button searchButton;
    public EditText searchInput;
    public CardView recentSearchesCard;
    public CardView inviteFriendsCard;
    public CardView rateUsCard;
    public CardView aboutCard;

    /**
     * The system re-creates a restored fragment through this; y then gives it the application's
     * word list.
     */
    public HomeFragment() {
    }

    public HomeFragment(List<WordEntry> words) {
        this.words = words;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.homefragment, container, false);
        // Only a null list is replaced; a list passed to the constructor is kept as given.
        if (this.words == null) {
            this.words = ((MyData) getActivity().getApplicationContext()).englishWords;
        }
        // Each lookup relies on the homefragment layout holding that id; a missing one leaves the
        // field null and its setOnClickListener below throws NullPointerException.
        this.searchButton = (Button) v.findViewById(R.id.searchingbutton);
        this.searchInput = (EditText) v.findViewById(R.id.toSearch);
        this.recentSearchesCard = (CardView) v.findViewById(R.id.cardrecentsearches);
        this.aboutCard = v.findViewById(R.id.cardAbout);
        this.rateUsCard = v.findViewById(R.id.cardrateUs);
        this.inviteFriendsCard = v.findViewById(R.id.inviteFriends);
        this.inviteFriendsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeFragment fragment = HomeFragment.this;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Shares plain text made of the store-link prefix followed by this app's package
                // name.
                intent.putExtra(Intent.EXTRA_TEXT, TextHelper.newBuilder("Please Check http://play.google.com/store/apps/details?id=").append(fragment.getActivity().getPackageName()).toString());
                intent.setType("text/plain");
                fragment.startActivity(intent);
            }
        });
        this.rateUsCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeFragment fragment = HomeFragment.this;
                // Opens the store page for this package through whichever app handles the
                // ACTION_VIEW link.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelper.newBuilder("http://play.google.com/store/apps/details?id=").append(fragment.getActivity().getPackageName()).toString())));
            }
        });
        this.aboutCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeFragment fragment = HomeFragment.this;
                fragment.startActivity(new Intent(fragment.getActivity(), MainActivity8.class));
            }
        });
        getActivity().getSharedPreferences("MODALMODE", Context.MODE_PRIVATE);

        new RecentSearchDb(getActivity());

        this.recentSearchesCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(HomeFragment.this.getActivity(), MainActivity7.class);
                HomeFragment.this.startActivity(intent);
            }
        });
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                HomeFragment fragment = HomeFragment.this;
                // Read at tap time and not trimmed, so leading or trailing spaces in the field are
                // matched as typed.
                fragment.searchText = fragment.searchInput.getText().toString();
                // The branch follows the button's current label: a label such as "Shakisha"
                // lowercases to contain "shakisha" and searches Kinyarwanda words; any other
                // label, such as "Search", searches English words.
                if (HomeFragment.this.searchButton.getText().toString().toLowerCase().contains("shakisha")) {
                    HomeFragment fragment2 = HomeFragment.this;
                    String s = fragment2.searchText;
                    if (fragment2 != null) {
                        // Matches keep the order of words; nothing is sorted or deduplicated.
                        List<WordEntry> result = new ArrayList<>();
                        for (WordEntry want : fragment2.words) {
                            // Substring test of the lowercased word against the lowercased query.
                            // An empty query matches every entry.
                            if (want.kinyarwandaWord.toLowerCase().contains(s.toLowerCase())) {
                                result.add(want);
                            }
                        }
                        // Every search, even one with no matches, is stored as a row in recentadd
                        // with the query in SWE and the language searched in LAN; a repeated query
                        // adds another row.
                        SQLiteOpenHelper recentSearchDb = new RecentSearchDb(fragment2.getActivity());
                        ContentValues values = new ContentValues();
                        SQLiteDatabase db3 = recentSearchDb.getWritableDatabase();
                        values.put("SWE", s);
                        values.put("LAN", "Kinyarwanda");
                        db3.insert("recentadd", null, values);
                        // Closed right after the single insert, so no database handle is held
                        // between searches.
                        db3.close();
                        // The dialog body is inflated with attachToRoot false and then handed to
                        // the builder, which places it in the dialog.
                        View found = LayoutInflater.from(fragment2.getActivity()).inflate(R.layout.foundxml, (ViewGroup) view.findViewById(android.R.id.content), false);
                        ListView listView = (ListView) found.findViewById(R.id.listfounditems);
                        // Kinyarwanda matches are shown with WordListAdapter, which lists each
                        // Kinyarwanda word with a preview of its Kinyarwanda meaning.
                        listView.setAdapter(new WordListAdapter(fragment2.getActivity(), result));
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment2.getActivity());
                        builder.setTitle(TextHelper.concat3("Matches in search '", s, "'"));
                        builder.setView(found);
                        builder.show();
                        // The listener gets the same result list as the adapter, so a tapped
                        // position maps to the entry on that row; setting it after show() still
                        // works because taps arrive later.
                        listView.setOnItemClickListener(new KinyarwandaResultClickListener(fragment2, result));
                        return;
                    }
                    throw null;
                }
                HomeFragment fragment3 = HomeFragment.this;
                String s2 = fragment3.searchText;
                if (fragment3 != null) {
                    List<WordEntry> result = new ArrayList<>();
                    for (WordEntry want : fragment3.words) {
                        // Example: the query "OK" matches "book" and "Okay", since both sides are
                        // lowercased before contains.
                        if (want.englishWord.toLowerCase().contains(s2.toLowerCase())) {
                            result.add(want);
                        }
                    }
                    SQLiteOpenHelper recentSearchDb = new RecentSearchDb(fragment3.getActivity());
                    ContentValues values = new ContentValues();
                    SQLiteDatabase db2 = recentSearchDb.getWritableDatabase();
                    values.put("SWE", s2);
                    // Logged the same way as the Kinyarwanda branch, but with LAN set to
                    // "English".
                    values.put("LAN", "English");
                    db2.insert("recentadd", null, values);
                    db2.close();
                    View found2 = LayoutInflater.from(fragment3.getActivity()).inflate(R.layout.foundxml, (ViewGroup) view.findViewById(android.R.id.content), false);
                    ListView listView2 = (ListView) found2.findViewById(R.id.listfounditems);
                    // English matches use MeaningAdapter in place of WordListAdapter; the dialog
                    // title is built the same way.
                    listView2.setAdapter(new MeaningAdapter(fragment3.getActivity(), result));
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(fragment3.getActivity());
                    // Example: the query "run" gives the title Matches in search 'run'.
                    builder2.setTitle(TextHelper.concat3("Matches in search '", s2, "'"));
                    builder2.setView(found2);
                    builder2.show();
                    listView2.setOnItemClickListener(new EnglishResultClickListener(fragment3, result));
                    return;
                }
                throw null;
            }
        });
        return v;
    }
}
