package com.obvivo.englishkinyarwandadictionary;

import a.b.k.h;

import android.os.Bundle;

public class MainActivity10 extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main10);
        // A static screen whose title is fixed in code to the short app name.
        setTitle("EKD");
    }
}
