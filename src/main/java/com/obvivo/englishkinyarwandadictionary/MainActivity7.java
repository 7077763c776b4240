/*
 * Lists recent searches from RecentSearchDb and reruns one when it is tapped. The tap reads the
 * RecentWord at that position. If its language mentions English, entries whose English word
 * contains it are shown with MeaningAdapter and Activity7ResultClickListener. Otherwise entries
 * whose Kinyarwanda word contains it are shown with WordListAdapter and
 * Activity7ToActivity4Listener. Both searches run over the MyData englishWords list.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dictionary.Activity7ResultClickListener;
import app.dictionary.Activity7ToActivity4Listener;
import app.dictionary.MeaningAdapter;
import app.dictionary.RecentAdapter;
import app.dictionary.RecentSearchDb;
import app.dictionary.RecentWord;
import app.dictionary.WordEntry;
import app.dictionary.WordListAdapter;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity7 extends AppCompatActivity {
    public List<WordEntry> words;
    public RecentSearchDb recentSearchDb;
    public ListView recentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main7);
        setTitle("EKD");
        recentList=(ListView)findViewById(R.id.recentSearchList);

        MyData apps=((MyData)this.getApplicationContext());
        words=apps.englishWords;
        this.getSharedPreferences("MODALMODE", MODE_PRIVATE);

        recentSearchDb=new RecentSearchDb(this);
        // The adapter and the click handler both use this one list, so a row position picks the
        // entry at the same index in it.
        List<RecentWord>recent=recentSearchDb.loadRecent();

        StringBuilder yt=new StringBuilder();
        for(RecentWord zk:recentSearchDb.loadRecent()){
            yt.append(zk.language);
        }

        RecentAdapter recentAdapter=new RecentAdapter(this,recent);
        recentList.setAdapter(recentAdapter);

        recentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                final RecentWord wordRex=recent.get(position);

                // Any language containing "english", in any case, takes the English path; every
                // other value, including "", takes the Kinyarwanda path.
                if(wordRex.language.toLowerCase().contains("english")){
                    String actualWordSearched=wordRex.word;
                    ArrayList<WordEntry>barolito=new ArrayList<WordEntry>();
                    // Collects matches in list order; an empty recent word is contained in every
                    // entry, so it matches all of them.
                    for(WordEntry x:words){
                        // Substring match, ignoring case, against the recent word, so short words
                        // can match many entries.
                        if(x.englishWord.toLowerCase().contains(actualWordSearched.toLowerCase())){
                            barolito.add(x);
                        }
                    }
                    ViewGroup viewGroup=view.findViewById(android.R.id.content);
                    // Inflated without attaching; the dialog's setView places it.
                    View dialogView= LayoutInflater.from(MainActivity7.this).inflate(R.layout.foundxml,viewGroup,false);
                    MeaningAdapter WordAdaptercontent=new MeaningAdapter(MainActivity7.this,barolito);
                    ListView fun=(ListView)dialogView.findViewById(R.id.listfounditems);
                    fun.setAdapter(WordAdaptercontent);
                    AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity7.this);
                    builder.setTitle(TextHelper.concat3("Matches in search '",actualWordSearched,"'"));
                    builder.setView(dialogView);
                    builder.show();
                    // Gets barolito, so tapped rows map onto the same entries shown.
                    fun.setOnItemClickListener(new Activity7ResultClickListener(MainActivity7.this,barolito));
                }
                else{
                    String actualWordSearched=wordRex.word;
                    ArrayList<WordEntry>baroka=new ArrayList<WordEntry>();
                    // Same case-insensitive substring test as the English branch, against
                    // kinyarwandaWord.
                    for(WordEntry x:words){
                        if(x.kinyarwandaWord.toLowerCase().contains(actualWordSearched.toLowerCase())){
                            baroka.add(x);
                        }
                    }//end of for

                    ViewGroup viewGroup=view.findViewById(android.R.id.content);
                    View dialogView= LayoutInflater.from(MainActivity7.this).inflate(R.layout.foundxml,viewGroup,false);

                    WordListAdapter WordAdaptercontent=new WordListAdapter(MainActivity7.this,baroka);

                    ListView fun=(ListView)dialogView.findViewById(R.id.listfounditems);
                    fun.setAdapter(WordAdaptercontent);

                    AlertDialog.Builder builder=new AlertDialog.Builder(MainActivity7.this);
                    // This branch titles its dialog with its own fixed prefix instead of "Matches
                    // in search".
                    builder.setTitle(TextHelper.concat3("Ahabonetse '",actualWordSearched,"'"));
                    builder.setView(dialogView);
                    builder.show();
                    // Gets baroka, the list the adapter shows.
                    fun.setOnItemClickListener(new Activity7ToActivity4Listener(MainActivity7.this,baroka));

                }

            }
        });

    }

}
