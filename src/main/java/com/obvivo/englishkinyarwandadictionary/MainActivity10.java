/*
 * Shows the activity_main10 layout under the title "EKD". It keeps no state and reads nothing from
 * its intent.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity10 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        setTitle("EKD");
    }
}
