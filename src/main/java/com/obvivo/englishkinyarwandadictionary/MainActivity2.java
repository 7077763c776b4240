/*
 * Runs the main tabbed screen. onCreate hands MeaningsLoader the shared DbManager.instance, two
 * new lists and the MyData application object to fill. Without waiting for it, onCreate then adds
 * the home, dictionary and more tabs and a MeaningsPagerAdapter that gets the tab count and the
 * first list. Page swipes and tab taps are wired to follow each other. In the options menu,
 * tapping a translation direction stores "E-K" or "K-E" and switches the locale through
 * setLanguage, and OK restarts the activity so every label is read again in that locale. Back asks
 * before finishing.
 */
package com.obvivo.englishkinyarwandadictionary;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.dictionary.DbManager;
import app.dictionary.MeaningsLoader;
import app.dictionary.MeaningsPagerAdapter;
import app.dictionary.WordEntry;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity2 extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Assigned only inside the mode dialog's choice handler, so it is null until a direction has
     * been tapped there.
     */
    public SharedPreferences prefs;
    public TextView fromView;
    public TextView toView;

    /**
     * The lists that MeaningsLoader fills: words with every entry, nouns with the nouns, and the
     * MyData lists.
     */
    public static class MeaningsLoadedCallback implements MeaningsLoader.MeaningsCallback {
        public final List<WordEntry> words;
        public final List<WordEntry> nouns;
        public final MyData lists;

        /**
         * Stores the caller's list objects themselves, not copies, so anything added through words
         * or nouns shows up in linn and ling of onCreate.
         */
        public MeaningsLoadedCallback(List<WordEntry> words, List<WordEntry> nouns, MyData lists) {
            this.words = words;
            this.nouns = nouns;
            this.lists = lists;
        }
    }

    /**
     * Builds a Locale from a language code ("en" or "rw" from the mode dialog) and makes it the
     * process default. It pushes the locale into the base context's resources and saves the code
     * under "My_Lang" in the "Settings" preferences. Views already on screen keep their text; only
     * later resource reads, such as those after the restart that OK triggers, see the new
     * language.
     */
    public static void setLanguage(MainActivity2 mainActivity2, String strings){
        Locale locale = new  Locale(strings);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        mainActivity2.getBaseContext().getResources().updateConfiguration(configuration, mainActivity2.getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor;
        editor = mainActivity2.getSharedPreferences("Settings", MODE_PRIVATE).edit();
        editor.putString("My_Lang", strings);
        editor.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The application object must be a MyData, or this cast throws ClassCastException.
        MyData apps = ((MyData) this.getApplicationContext());
        setTitle("EKD");
        fromView = findViewById(R.id.from);
        toView = findViewById(R.id.to);

        List<WordEntry>linn=new ArrayList<>();
        List<WordEntry>ling=new ArrayList<>();

        // Creates the shared DbManager once; later runs of onCreate, including the restart after a
        // mode change, reuse it.
        if (DbManager.instance == null) {
            DbManager.instance = new DbManager(this);
        }
        // The loader fills linn, ling and the MyData lists when it finishes; nothing in onCreate waits.
        new MeaningsLoader(this,DbManager.instance,new MeaningsLoadedCallback(linn,ling,apps)).execute();

        tabLayout = findViewById(R.id.mTabLayout);
        viewPager = findViewById(R.id.mViewPager);
        // The order of these calls fixes the tab positions the pager pages follow: home 0,
        // dictionary 1, more 2. The label check below reads position 0.
        addHomeTabsFromMeanings();
        addMoreTab();

        // Home tab label is in Kinyarwanda: swap the direction labels
        if(tabLayout.getTabAt(0).getText().toString().toLowerCase().equals("ahabanza")){
            fromView.setText("Kinyarwanda");
            toView.setText("English");
        }

        // linn goes in by reference while the loader may still be filling it; the page count is
        // the tab count, 3.
        MeaningsPagerAdapter pagerAdapter = new MeaningsPagerAdapter(getSupportFragmentManager(), this, tabLayout.getTabCount(),linn);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Swiping pages moves the tab indicator; the tab listener added below does the reverse, so
        // both stay on the same index.
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        viewPager.addOnPageChangeListener(pageChangeListener);
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only a selection moves the pager; reselecting and unselecting do nothing.
                viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

    }

    /**
     * Labels come from string resources, so they follow the locale set by setLanguage; in
     * Kinyarwanda the home label is what onCreate tests against "ahabanza".
     */
    private void addHomeTabsFromMeanings() {

        TabLayout.Tab home = tabLayout.newTab();
        home.setText(getResources().getString(R.string.home));
        tabLayout.addTab(home);
        TabLayout.Tab dictionary = tabLayout.newTab();
        dictionary.setText(getResources().getString(R.string.dictionary));
        tabLayout.addTab(dictionary);
    }

    /**
     * Must run after addHomeTabsFromMeanings so that this tab lands at position 2.
     */
    private void addMoreTab() {
        TabLayout.Tab more = tabLayout.newTab();
        more.setText(getResources().getString(R.string.more));
        tabLayout.addTab(more);
    }

    /**
     * Replaces the default back action with a confirm dialog: OK finishes this activity, Return
     * only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder quit = new AlertDialog.Builder(MainActivity2.this);
        quit.setTitle("Exit");
        quit.setMessage("Are you sure you want to quit?");
        quit.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainActivity2.this.finish();
            }
        });
        quit.setNegativeButton("Return", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        quit.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu za hejuru
        getMenuInflater().inflate(R.menu.fullmenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the textindicator item is handled; every item, handled or not, then goes on to the
        // superclass.
        switch (item.getItemId()) {

            case R.id.textindicator:
                AlertDialog.Builder modalmod=new AlertDialog.Builder(this);
                modalmod.setTitle("Choose Mode");
                String trr[]=new String[2];
                trr[0]="English-Kinyarwanda";
                trr[1]="Kinyarwanda-English";
                // -1 leaves both choices unchecked when the dialog opens.
                int selectedzIndex = -1;
                modalmod.setSingleChoiceItems(trr, selectedzIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap takes effect at once, before OK. The preference and the locale are
                        // already changed even if the dialog is then closed without pressing OK.
                        if(which==0){
                            prefs=getSharedPreferences("MODALMODE",MODE_PRIVATE);
                            SharedPreferences.Editor edd=prefs.edit();
                            edd.putString("translationmode","E-K");
                            edd.apply();
                            setLanguage(MainActivity2.this,"en");
                        }
                        else if(which==1){
                            prefs=getSharedPreferences("MODALMODE",MODE_PRIVATE);
                            SharedPreferences.Editor edd=prefs.edit();
                            edd.putString("translationmode","K-E");
                            edd.apply();
                            setLanguage(MainActivity2.this,"rw");
                        }
                    }
                });
                modalmod.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Restarts with the same intent and closes this instance, so onCreate runs
                        // again and rebuilds the tabs and direction labels in the new locale.
                        startActivity(getIntent());
                        finish();
                    }
                });
                modalmod.show();
                break;

        }

        return super.onOptionsItemSelected(item);

    }
}
