package com.obvivo.englishkinyarwandadictionary;

import a.b.k.h;

import android.os.Bundle;

public class MainActivity9 extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Android requires super.onCreate before the layout is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main9);

        this.setTitle("EKD");
    }
}
