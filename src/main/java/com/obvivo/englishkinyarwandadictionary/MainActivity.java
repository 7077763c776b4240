package com.obvivo.englishkinyarwandadictionary;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets no layout and starts MainActivity2 at once on every create, then closes itself, so
        // leaving the main screen leaves the app.
        startActivity(new Intent(this, MainActivity2.class));
        finish();
    }
}
