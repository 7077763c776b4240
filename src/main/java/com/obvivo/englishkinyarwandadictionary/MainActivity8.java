package com.obvivo.englishkinyarwandadictionary;

import a.b.k.h;

import android.os.Bundle;

public class MainActivity8 extends h {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        setTitle("EKD");
    }
}
