/*
 * Shows the activity_main6 layout under the title "EKD". It keeps no state and reads nothing from
 * its intent.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity6 extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main6);
        setTitle("EKD");
    }
}
