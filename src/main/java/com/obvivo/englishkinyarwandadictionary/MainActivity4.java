/*
 * Shows one dictionary entry with its meanings turned into links. onCreate reads the words and
 * meanings from intent extras, trims each meaning with meaningFrom and turns @ and $ back into '
 * and ;. Each meaning word that exactly equals a word in the MyData kinyarwandaWords list becomes
 * a blue clickable span. Tapping a span opens a chooser of every linked word in that meaning, and
 * the chosen index goes into the shared selectedIndex. OK then searches the word list by substring
 * and shows the hits in a dialog whose rows lead on through the Activity4 listeners.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.dictionary.Activity4ListClickListener;
import app.dictionary.Activity4ToActivity3Listener;
import app.dictionary.MeaningAdapter;
import app.dictionary.WordEntry;
import app.dictionary.WordListAdapter;
import app.text.TextHelper;

import java.util.ArrayList;
import java.util.List;

// word meaning in a single activity. a meaning can have
//  multiple words linked to it
// for every meaning, several words are extracted.
public class MainActivity4 extends AppCompatActivity {
    public TextView englishWordView;
    public TextView kinyarwandaWordView;
    public TextView englishMeaningView;
    public TextView kinyarwandaMeaningView;
    /**
     * Written by the choosers of both span types and read by their OK handlers. It is never reset,
     * so it keeps the last pick and starts at 0.
     */
    public int selectedIndex;
    /**
     * Holds the MyData kinyarwandaWords list; both the English and the Kinyarwanda matching and
     * searches run over it.
     */
    public List<WordEntry> words;

    /**
     * Returns the meaning from its first word-type marker on, trying "noun", "verb", "adj.",
     * "adv.", then "-" in that fixed order, so an earlier marker of a later kind loses. Example:
     * "cat noun - a pet" gives "noun - a pet". With no marker and no "-", indexOf gives -1 and
     * substring throws; the catch swallows that and "" is returned. The meaning must not be null.
     */
    public String meaningFrom(String meaning){

        int fixPoint=0;

        // Check for word type
        if (meaning.contains("noun")) {
            fixPoint=meaning.indexOf("noun"); // noun -- first appearance
        } else if (meaning.contains("verb")) {
            fixPoint=meaning.indexOf("verb"); // verb --first appearance
        } else if (meaning.contains("adj.")) {
            fixPoint=meaning.indexOf("adj."); // adjective-
        } else if (meaning.contains("adv.")) {
            fixPoint=meaning.indexOf("adv."); // adverb
        } else {
            fixPoint=meaning.indexOf("-");
        }
        String meaninga="";
        try{
            meaninga=meaning.substring(fixPoint);
        }
        catch(Exception e){

        }

        return meaninga;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singlemeaningdisplayer);
        setTitle("EKD");
        englishWordView=(TextView)findViewById(R.id.txtinenglish);
        kinyarwandaWordView=(TextView)findViewById(R.id.txtKinyarda);
        englishMeaningView=(TextView)findViewById(R.id.labeleng);
        kinyarwandaMeaningView =(TextView)findViewById(R.id.kiny);
        MyData apps = ((MyData)this.getApplicationContext());
        words=apps.kinyarwandaWords;

        Intent unhi=getIntent();
        String englishWord=unhi.getStringExtra("SWE");
        String kinyarwandaWord=unhi.getStringExtra("SWK");
        String engmeaning=unhi.getStringExtra("ME");//getting english meaning here
        String kimeaning=unhi.getStringExtra("MK");//getting kinyarwanda meaning here

        englishWordView.setText(englishWord);
        kinyarwandaWordView.setText(kinyarwandaWord);
        setTitle(englishWord);

        // Kept untrimmed and unreplaced for the fallback after the spans are set.
        String originalEngmeaning=engmeaning;
        engmeaning=meaningFrom(engmeaning);
        kimeaning=meaningFrom(kimeaning);

        // Runs after trimming and before the spannables are made, so span offsets taken from these
        // strings line up with the shown text.
        engmeaning=engmeaning.replace("@","'");
        engmeaning=engmeaning.replace("$",";");

        kimeaning=kimeaning.replace("@","'");
        kimeaning=kimeaning.replace("$",";");

        SpannableString sps=new SpannableString(engmeaning);
        SpannableString spk=new SpannableString(kimeaning);


        // Splits on single spaces only, so a token with punctuation, such as "pet.", fails the
        // exact, case-sensitive equals below. A token is added once for each equal entry, so
        // duplicates in the list or in the text repeat it in ara.
        String codes_in_the_meaning[]=engmeaning.split(" ");
        ArrayList<String>ara=new ArrayList<String>();

        for(String cim:codes_in_the_meaning){

            for(WordEntry x:words) {

                if (x.englishWord.equals(cim)) {
                    ara.add(cim);
                }
            }

        }


        for (String s : ara){

            // Each span gets the whole ara list, so tapping any linked word offers every matched
            // word, not only the tapped one.
            ClickableSpan englishWordSpan=new EnglishWordSpan(this,ara);
            // indexOf finds the first occurrence only, so a repeated word is linked once, and a
            // duplicate in ara sets another span on the same range.
            sps.setSpan(englishWordSpan,engmeaning.indexOf(s),engmeaning.indexOf(s)+s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }


        // Same matching as for English, against each entry's kinyarwandaWord.
        String codes_in_the_meaning_kin[]=kimeaning.split(" ");
        ArrayList<String>racka=new ArrayList<String>();

        for(String cim:codes_in_the_meaning_kin){

            for(WordEntry x:words) {

                if (x.kinyarwandaWord.equals(cim)) {
                    racka.add(cim);
                }
            }

        }

        // Each match is a word of kimeaning, so indexOf finds it. Should setSpan throw, the catch
        // skips the rest of the spans, and the text is still shown.
        try{
            for (String sa : racka){

                ClickableSpan kinyarwandaWordSpan=new KinyarwandaWordSpan(this,racka);
                spk.setSpan(kinyarwandaWordSpan,kimeaning.indexOf(sa),kimeaning.indexOf(sa)+sa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        catch(Exception e){

        }


        englishMeaningView.setText(sps);
        // LinkMovementMethod makes the spans respond to taps.
        englishMeaningView.setMovementMethod(LinkMovementMethod.getInstance());

        // If the trimmed text has no space, for instance "" when meaningFrom found no marker, the
        // untrimmed original is shown instead, as plain text without links.
        if(!englishMeaningView.getText().toString().contains(" ")){
            englishMeaningView.setText(originalEngmeaning);
        }

        kinyarwandaMeaningView.setText(spk);
        kinyarwandaMeaningView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Link for an English word. A tap offers the matched words, and OK searches entries by their
     * English word and shows them with MeaningAdapter; tapping a row goes to
     * Activity4ToActivity3Listener.
     */
    class EnglishWordSpan extends ClickableSpan{

        MainActivity4 activity;
        List matches;

        EnglishWordSpan(MainActivity4 activity,List matx){
            this.activity=activity;
            this.matches=matx;//matches
        }

        @Override
        public void onClick(View widget) {

            AlertDialog.Builder dbuilder = new AlertDialog.Builder(activity);
            dbuilder.setTitle("Search For");
            String threematches[];
            threematches = activity.toStringArray(matches);
            ItemSelectListener selectListener = new ItemSelectListener(this);
            // No item starts checked; pressing Ok without a tap uses whatever selectedIndex
            // already holds.
            dbuilder.setSingleChoiceItems(threematches, -1, selectListener);
            SearchOkListener okListener = new SearchOkListener(this);
            dbuilder.setPositiveButton("Ok", okListener);
            DialogInterface.OnClickListener cancelButton = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            dbuilder.setNegativeButton("Cancel", cancelButton);

            AlertDialog decisionDialog = dbuilder.create();
            decisionDialog.show();

        }//end of onclick

        /**
         * super applies the standard link look, then the colour is replaced with blue.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
        }

        /**
         * Runs when Ok is pressed: takes the word at selectedIndex from the span's matches and
         * collects every entry whose English word contains it. The hits are shown in a foundxml
         * list dialog, and tapping a row goes to Activity4ToActivity3Listener with the same found
         * list.
         */
        class SearchOkListener implements DialogInterface.OnClickListener{
            EnglishWordSpan span;
            SearchOkListener(EnglishWordSpan span){
                this.span=span;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String actualWordSearched=(String) span.matches.get(span.activity.selectedIndex);
                ArrayList<WordEntry>barolito=new ArrayList<WordEntry>();
                for(WordEntry x:span.activity.words){
                    // Substring match, ignoring case, against the choice, so "cat" also finds
                    // "category".
                    if(x.englishWord.toLowerCase().contains(actualWordSearched.toLowerCase())){
                        barolito.add(x);
                    }
                }

                ViewGroup viewGroup=span.activity.findViewById(android.R.id.content);
                // The content view is only the parent for layout parameters; false keeps the
                // inflated view unattached until setView puts it in the dialog.
                View dialogView= LayoutInflater.from(span.activity).inflate(R.layout.foundxml,viewGroup,false);

                MeaningAdapter WordAdaptercontent=new MeaningAdapter(span.activity,barolito);

                ListView fun=(ListView)dialogView.findViewById(R.id.listfounditems);
                fun.setAdapter(WordAdaptercontent);

                AlertDialog.Builder builder=new AlertDialog.Builder(span.activity);
                builder.setTitle(TextHelper.concat3("Matches in search '",actualWordSearched,"'"));
                builder.setView(dialogView);
                builder.show();
                // Gets barolito too, so row positions map onto the same list the adapter shows.
                fun.setOnItemClickListener(new Activity4ToActivity3Listener(span.activity,barolito));


                // Closes only the chooser; the results dialog shown above stays open.
                dialog.dismiss();
            }
        }

        /**
         * Stores the tapped row index in the activity-wide selectedIndex, which both span types
         * share.
         */
        class ItemSelectListener implements DialogInterface.OnClickListener{
            EnglishWordSpan span;
            ItemSelectListener(EnglishWordSpan span) {
                this.span=span;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                span.activity.selectedIndex=which;
            }
        }

    }



    /**
     * Kinyarwanda twin of EnglishWordSpan with the same chooser and flow. Its search compares
     * kinyarwandaWord, and the results use WordListAdapter with Activity4ListClickListener.
     */
    class KinyarwandaWordSpan extends ClickableSpan{

        MainActivity4 activity;
        List matches;

        KinyarwandaWordSpan(MainActivity4 activity,List matx){
            this.activity=activity;
            this.matches=matx;//matches
        }

        @Override
        public void onClick(View widget) {

            AlertDialog.Builder dbuilder = new AlertDialog.Builder(activity);
            dbuilder.setTitle("Search For");
            String threematches[];
            threematches = activity.toStringArray(matches);
            ItemSelectListener selectListener = new ItemSelectListener(this);
            dbuilder.setSingleChoiceItems(threematches, -1, selectListener);
            SearchOkListener okListener = new SearchOkListener(this);
            dbuilder.setPositiveButton("Ok", okListener);
            DialogInterface.OnClickListener cancelButton = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            dbuilder.setNegativeButton("Cancel", cancelButton);

            AlertDialog decisionDialog = dbuilder.create();
            decisionDialog.show();

        }//end of onclick

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
        }

        class SearchOkListener implements DialogInterface.OnClickListener{
            KinyarwandaWordSpan span;
            SearchOkListener(KinyarwandaWordSpan span){
                this.span=span;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // As in the English handler, the word comes from this span's matches at
                // selectedIndex.
                String actualWordSearched=(String) span.matches.get(span.activity.selectedIndex);
                ArrayList<WordEntry>baroka=new ArrayList<WordEntry>();
                for(WordEntry x:span.activity.words){
                    // Substring match, ignoring case, against the choice.
                    if(x.kinyarwandaWord.toLowerCase().contains(actualWordSearched.toLowerCase())){
                        baroka.add(x);
                    }
                }//end of for

                ViewGroup viewGroup=span.activity.findViewById(android.R.id.content);
                View dialogView= LayoutInflater.from(span.activity).inflate(R.layout.foundxml,viewGroup,false);

                WordListAdapter WordAdaptercontent=new WordListAdapter(span.activity,baroka);

                ListView fun=(ListView)dialogView.findViewById(R.id.listfounditems);
                fun.setAdapter(WordAdaptercontent);

                AlertDialog.Builder builder=new AlertDialog.Builder(span.activity);
                builder.setTitle(TextHelper.concat3("Matches in search '",actualWordSearched,"'"));
                builder.setView(dialogView);
                builder.show();
                // Receives baroka so list positions index the same entries the adapter shows.
                fun.setOnItemClickListener(new Activity4ListClickListener(span.activity,baroka));


                dialog.dismiss();
            }
        }

        class ItemSelectListener implements DialogInterface.OnClickListener{
            KinyarwandaWordSpan span;
            ItemSelectListener(KinyarwandaWordSpan span) {
                this.span=span;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                span.activity.selectedIndex=which;
            }
        }

    }

    //method converting list into string array.
    public String[] toStringArray(List<String> starrr){
        String x[]=new String[starrr.size()];
        for(int i=0;i<starrr.size();i++){
            x[i]=starrr.get(i);
        }

        return x;
    }

}
