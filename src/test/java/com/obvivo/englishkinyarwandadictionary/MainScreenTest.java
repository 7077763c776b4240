/*
 * Robolectric tests that drive the main screen the way a user would, through the AppTest helpers:
 * start the app, drain the background load, then tap tabs, search, change mode or press back. The
 * `main` field is shared state: startMain or loaded must set it before search or chooseMode is
 * used. chooseMode resets `main`, because changing the mode finishes the old screen and starts a
 * new one. Search results appear in the latest dialog, and matches and tapMatch read them from
 * there. Tapping a match should start the detail screen with both words and both meanings as
 * extras.
 */
package com.obvivo.englishkinyarwandadictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.dictionary.MeaningAdapter;
import app.dictionary.RecentSearchDb;
import app.dictionary.RecentWord;
import app.dictionary.WordEntry;
import app.dictionary.WordListAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * The intent must target MainActivity4, with the words in SWE and SWK and the meanings in ME
     * and MK. Each meaning must begin with its own word and " - ", for example "food - ...".
     */
    public static void assertOpensDetail(Intent intent, String englishWord, String kinyarwandaWord) {
        assertEquals(MainActivity4.class.getName(), intent.getComponent().getClassName());
        assertEquals(englishWord, intent.getStringExtra("SWE"));
        assertEquals(kinyarwandaWord, intent.getStringExtra("SWK"));
        assertTrue(intent.getStringExtra("ME").startsWith(englishWord + " - "));
        assertTrue(intent.getStringExtra("MK").startsWith(kinyarwandaWord + " - "));
    }

    /**
     * Reads a child view's text from a row, such as one built by adapter.getView(i, null, list).
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Acts on the current `main`. Because click idles the main looper for one second, the matches
     * dialog is already showing when this returns.
     */
    public void search(String text) {
        ((EditText) main.findViewById(R.id.toSearch)).setText(text);
        click(main.findViewById(R.id.searchingbutton));
    }

    /**
     * Chooses a mode in the options menu's dialog and presses Ok, which restarts the main screen.
     */
    public void chooseMode(int which) {
        // In this dialog, item 0 gives mode E-K and item 1 gives K-E, as
        // modeRestartsTheMainScreenInTheChosenLanguage checks in the stored preference.
        shadowOf(main).clickMenuItem(R.id.textindicator);
        AlertDialog choose = (AlertDialog) dialog();
        assertEquals("Choose Mode", title(choose));
        shadowOf(choose).clickOnItem(which);
        click(choose.getButton(AlertDialog.BUTTON_POSITIVE));
        // Ok finishes the old screen. loaded then follows its new intent and reassigns `main`, so
        // later helpers act on the restarted screen.
        assertTrue(main.isFinishing());
        loaded(main);
    }

    @Test
    public void dictionaryTabListsEveryEntryAndOpensTheTappedOne() {
        startMain();
        // Clicking the tab view makes the pager scroll. The one-second idle inside click lets page
        // 1 become current and lay out its list.
        click(main.tabLayout.getTabAt(1).view);
        assertEquals(1, main.viewPager.getCurrentItem());
        ListView list = main.findViewById(R.id.lv);
        assertTrue(list.isShown());
        // A child count above zero shows that rows were really laid out, not only that an adapter
        // was set.
        assertTrue(list.getChildCount() > 0);
        List<WordEntry> all = ((MyData) main.getApplication()).englishWords;
        ListAdapter adapter = list.getAdapter();
        // The adapter holds all 21 entries in the same order as MyData.englishWords, which the
        // loop compares row by row.
        assertEquals(21, adapter.getCount());
        for (int i = 0; i < all.size(); i++) {
            assertEquals(all.get(i).englishWord, text(adapter.getView(i, null, list), R.id.thisword));
        }
        // Row 3 is child. The tap starts the detail screen directly rather than opening a dialog.
        tap(list, 3);
        assertOpensDetail(shadowOf(main).getNextStartedActivity(), "child", "umwana");
    }

    @Test
    public void englishSearchIsRecordedAndOpensTheTappedMatch() {
        startMain();
        // The upper-case query "OO" still finds three entries, including food, so matching ignores
        // case.
        search("OO");
        assertEquals("Matches in search 'OO'", title(dialog()));
        ListView found = matches();
        assertEquals(3, found.getCount());
        assertEquals("food", text(found.getAdapter().getView(1, null, found), R.id.thisword));
        assertOpensDetail(tapMatch(main, 1), "food", "ibiryo");
        // A fresh RecentSearchDb reads back the stored searches. It keeps the raw query "OO", not
        // the word that was tapped, together with its language.
        List<RecentWord> recent = new RecentSearchDb(main).loadRecent();
        assertEquals(1, recent.size());
        assertEquals("OO", recent.get(0).word);
        assertEquals("English", recent.get(0).language);
    }

    @Test
    public void kinyarwandaSearchIsRecordedAndOpensTheTappedMatch() {
        startMain();
        // Mode 1 restarts the screen in Kinyarwanda. The button label Shakisha shows that the
        // locale changed before the search runs.
        chooseMode(1);
        assertEquals("Shakisha", ((Button) main.findViewById(R.id.searchingbutton)).getText().toString());
        search("mw");
        ListView found = matches();
        // "mw" matches two Kinyarwanda words. Row 1 is umwarimu, whose English word is teacher.
        assertEquals(2, found.getCount());
        assertEquals("umwarimu", text(found.getAdapter().getView(1, null, found), R.id.thisword));
        assertOpensDetail(tapMatch(main, 1), "teacher", "umwarimu");
        RecentWord recent = new RecentSearchDb(main).loadRecent().get(0);
        assertEquals("mw", recent.word);
        assertEquals("Kinyarwanda", recent.language);
    }

    @Test
    public void recentSearchesListEverySearchAndOpenTheirMatches() {
        startMain();
        // The search stores cow as English. A second row is written straight into table recentadd,
        // through columns SWE and LAN, so the list holds one search in each language.
        search("cow");
        SQLiteDatabase db = new RecentSearchDb(main).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("SWE", "inzu");
        values.put("LAN", "Kinyarwanda");
        db.insert("recentadd", null, values);
        db.close();

        // The recent searches card starts MainActivity7, and follow builds that screen from the
        // intent.
        click(main.findViewById(R.id.cardrecentsearches));
        MainActivity7 recent = (MainActivity7) follow(main);
        ListView list = recent.recentList;
        // Both rows are listed. Row 0 is the cow search made through the screen, recorded as
        // English.
        assertEquals(2, list.getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("English", text(first, R.id.language));
        assertEquals("cow", text(first, R.id.recsearch));

        // Tapping a recent row runs its search again. An English row gives the English title, and
        // a Kinyarwanda row gives the "Ahabonetse '...'" title. Each tap makes a new latest
        // dialog, so tapMatch reads that dialog's matches.
        tap(list, 0);
        assertEquals("Matches in search 'cow'", title(dialog()));
        assertOpensDetail(tapMatch(recent, 0), "cow", "inka");
        tap(list, 1);
        assertEquals("Ahabonetse 'inzu'", title(dialog()));
        assertEquals(1, matches().getCount());
        assertOpensDetail(tapMatch(recent, 0), "house", "inzu");
    }

    /**
     * As after a process restore: the recent searches open before any main screen has loaded.
     */
    @Test
    public void recentSearchOpensBeforeTheDictionaryIsLoaded() {
        // Inserts a recent search with no main screen and nothing loaded. The values follow column
        // order: the word, then the language.
        new RecentSearchDb(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO recentadd VALUES (?, ?)", new Object[]{"cow", "English"});
        MainActivity7 recent = Robolectric.buildActivity(MainActivity7.class).setup().get();
        tap(recent.recentList, 0);
        assertEquals("Matches in search 'cow'", title(dialog()));
        // With nothing loaded the dialog still opens, with its title, and lists zero matches
        // instead of failing.
        assertEquals(0, matches().getCount());
    }

    /**
     * As after a rotation: the system re-creates the main screen and the fragments it had shown.
     */
    @Test
    public void mainScreenWorksAgainWhenTheSystemRecreatesIt() {
        // Takes the start intent by hand instead of calling startMain, so the ActivityController
        // needed for recreate is kept.
        Intent start = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get()).getNextStartedActivity();
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class, start).setup();
        background.runAll();
        idle();
        // Leaves the pager on the Dictionary tab so that the recreation also restores fragments
        // for that page.
        click(screen.get().tabLayout.getTabAt(1).view);
        // recreate destroys the activity and rebuilds it from saved state. runAll then drains any
        // load that the new instance started, before the search.
        main = screen.recreate().get();
        background.runAll();
        idle();
        search("cow");
        assertEquals(1, matches().getCount());
        assertOpensDetail(tapMatch(main, 0), "cow", "inka");
        click(main.tabLayout.getTabAt(1).view);
        ListView list = main.findViewById(R.id.lv);
        assertTrue(list.isShown());
        assertEquals(1, main.viewPager.getCurrentItem());
        // After recreation, page 1's list again holds all 21 entries.
        assertEquals(21, list.getCount());
    }

    @Test
    public void modeRestartsTheMainScreenInTheChosenLanguage() {
        startMain();
        chooseMode(1);
        // The mode is stored as translationmode in MODALMODE and the locale as My_Lang in
        // Settings. The tab and header texts below show that the restarted screen uses both.
        assertEquals("K-E", main.getSharedPreferences("MODALMODE", 0).getString("translationmode", null));
        assertEquals("rw", main.getSharedPreferences("Settings", 0).getString("My_Lang", null));
        assertEquals("Ahabanza", main.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Kinyarwanda", main.fromView.getText().toString());
        assertEquals("English", main.toView.getText().toString());

        // Choosing mode 0 brings back E-K and the English labels, so the switch works in both
        // directions.
        chooseMode(0);
        assertEquals("E-K", main.getSharedPreferences("MODALMODE", 0).getString("translationmode", null));
        assertEquals("Home", main.tabLayout.getTabAt(0).getText().toString());
        assertEquals("English", main.fromView.getText().toString());
    }

    @Test
    public void backAsksBeforeClosing() {
        // Built directly instead of through startMain, which keeps a handle on the entry activity
        // for the final check.
        MainActivity entry = Robolectric.buildActivity(MainActivity.class).setup().get();
        loaded(entry);
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) dialog();
        assertEquals("Exit", title(exit));
        // The negative button only dismisses the dialog, so the screen keeps running.
        click(exit.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second back press shows the dialog again, and this time the positive button finishes
        // `main`.
        click(((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(main.isFinishing());
        // Nothing of the app stays behind the main screen.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void adaptersCutMeaningsLongerThanFiftyCharacters() {
        // The first meaning is under 50 characters and the second is over, so both sides of the
        // cut are tested.
        WordEntry shortOne = new WordEntry();
        shortOne.englishWord = "mother";
        shortOne.kinyarwandaWord = "umubyeyi";
        shortOne.englishMeaning = "mother - noun a woman who has a child";
        shortOne.kinyarwandaMeaning = "umubyeyi - umugore ufite umwana";
        WordEntry longOne = new WordEntry();
        longOne.englishWord = "cow";
        longOne.kinyarwandaWord = "inka";
        longOne.englishMeaning = "cow - noun a big farm animal that gives milk and lives near the house";
        longOne.kinyarwandaMeaning = "inka - itungo rinini ritanga amata kandi riba hafi y@inzu";
        List<WordEntry> words = Arrays.asList(shortOne, longOne);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // MeaningAdapter shows the English word and meaning, and WordListAdapter shows the
        // Kinyarwanda ones. Both keep a meaning longer than 50 characters as its first 50 plus
        // "...", and keep a shorter one whole.
        MeaningAdapter english = new MeaningAdapter(RuntimeEnvironment.getApplication(), words);
        assertEquals(shortOne.englishMeaning, text(english.getView(0, null, parent), R.id.meaning));
        View row = english.getView(1, null, parent);
        assertEquals("cow", text(row, R.id.thisword));
        assertEquals(longOne.englishMeaning.substring(0, 50) + "...", text(row, R.id.meaning));

        WordListAdapter kinyarwanda = new WordListAdapter(RuntimeEnvironment.getApplication(), words);
        assertEquals(shortOne.kinyarwandaMeaning, text(kinyarwanda.getView(0, null, parent), R.id.meaning));
        row = kinyarwanda.getView(1, null, parent);
        assertEquals("inka", text(row, R.id.thisword));
        assertEquals(longOne.kinyarwandaMeaning.substring(0, 50) + "...", text(row, R.id.meaning));
    }
}
