package com.obvivo.englishkinyarwandadictionary;

import android.app.Application;

import app.dictionary.WordEntry;

import java.util.ArrayList;
import java.util.List;

public class MyData extends Application {

    /**
     * Both lists stay empty until MeaningsLoader assigns them.
     */
    public List<WordEntry> englishWords = new ArrayList<>();
    public List<WordEntry> kinyarwandaWords = new ArrayList<>();

}
