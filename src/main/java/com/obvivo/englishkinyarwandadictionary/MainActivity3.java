/*
 * Shows one dictionary entry passed in by the starting intent. It reads the string extras "SWE",
 * "SWK", "ME" and "MK" and puts them unchanged into the four text views of the
 * singlemeaningdisplayer layout.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity3 extends AppCompatActivity {
    public TextView englishWordView;
    public TextView kinyarwandaWordView;
    public TextView englishMeaningView;
    public TextView kinyarwandaMeaningView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singlemeaningdisplayer);
        setTitle("EKD");
        englishWordView=(TextView)findViewById(R.id.txtinenglish);
        kinyarwandaWordView=(TextView)findViewById(R.id.txtKinyarda);
        englishMeaningView=(TextView)findViewById(R.id.labeleng);
        kinyarwandaMeaningView =(TextView)findViewById(R.id.kiny);
        Intent unhi=getIntent();
        String englishWord=unhi.getStringExtra("SWE");
        String kinyarwandaWord=unhi.getStringExtra("SWK");
        String englishMeaning=unhi.getStringExtra("ME");
        String kinyarwandaMeaning=unhi.getStringExtra("MK");

        // Replaces the "EKD" title set above, so the screen is named after the English word it
        // shows.
        setTitle(englishWord);

        englishWordView.setText(englishWord);
        kinyarwandaWordView.setText(kinyarwandaWord);
        englishMeaningView.setText(englishMeaning);
        kinyarwandaMeaningView.setText(kinyarwandaMeaning);
    }
}
