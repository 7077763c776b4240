package com.obvivo.englishkinyarwandadictionary;

import android.app.Application;

import app.dictionary.WordEntry;

import java.util.List;

public class MyData extends Application {

    /**
     * Both lists stay null until other code assigns them; check before use.
     */
    public List<WordEntry> englishWords;
    public List<WordEntry> kinyarwandaWords;

}
