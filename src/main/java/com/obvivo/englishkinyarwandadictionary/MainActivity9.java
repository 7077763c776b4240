/*
 * Displays the activity_main9 layout as a screen whose title bar reads EKD.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity9 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main9);

        // Replaces the title that would otherwise come from the activity's manifest label.
        this.setTitle("EKD");
    }
}
