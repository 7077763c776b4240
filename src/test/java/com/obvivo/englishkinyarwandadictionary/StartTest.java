/*
 * Starts the app, then checks the main screen's header, its three tabs and the word lists loaded
 * into MyData. It prints the visible texts and the Dictionary tab's entries, and writes PNG
 * screenshots of both views. GraphicsMode NATIVE makes Robolectric draw real pixels, which save
 * needs. collectTexts is static, and MoreTest uses it to search an opened screen's text.
 */
package com.obvivo.englishkinyarwandadictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.dictionary.WordEntry;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: also the README's start command, which prints the main screen and the Dictionary
 * tab's entries and saves screenshots of both under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

    @Test
    public void startShowsMainScreenWithWholeDictionary() throws Exception {
        startMain();
        assertEquals("English", main.fromView.getText().toString());
        assertEquals("Kinyarwanda", main.toView.getText().toString());
        assertEquals(3, main.tabLayout.getTabCount());
        assertEquals("Home", main.tabLayout.getTabAt(0).getText());
        assertEquals("Dictionary", main.tabLayout.getTabAt(1).getText());
        assertEquals("More", main.tabLayout.getTabAt(2).getText());
        MyData data = (MyData) main.getApplication();
        // Every row of MEANINGS, the first one included; nouns leave out verbs, adjectives,
        // adverbs and "-ing" words.
        assertEquals(21, data.englishWords.size());
        assertEquals("big", data.englishWords.get(0).englishWord);
        // kinyarwandaWords is the noun subset, 14 of the 21 entries. The loop checks that every
        // member has "- noun" in its English meaning and that morning was left out.
        assertEquals(14, data.kinyarwandaWords.size());
        for (WordEntry noun : data.kinyarwandaWords) {
            assertTrue(noun.englishMeaning.contains("- noun"));
            assertFalse(noun.englishWord.equals("morning"));
        }

        // The decor view covers the whole window, so the texts and screenshots include the tabs
        // and header. After the tab click, the same view is drawn again.
        View screen = main.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(screen, texts);
        System.out.println("Main screen:" + texts);
        save(screen, "target/main-screen.png");

        click(main.tabLayout.getTabAt(1).view);
        // The adapter's items are WordEntry objects, and the loop reads their English words in
        // list order.
        ListAdapter list = ((ListView) main.findViewById(R.id.lv)).getAdapter();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            words.append(' ').append(((WordEntry) list.getItem(i)).englishWord);
        }
        System.out.println("Dictionary tab, " + list.getCount() + " entries:" + words);
        save(screen, "target/dictionary-tab.png");
    }

    public static void save(View screen, String path) throws Exception {
        // The bitmap takes the view's laid-out width and height. If the view has zero size,
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(path);
        // The target directory must already exist, or FileOutputStream throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    public static void collectTexts(View view, StringBuilder texts) {
        // Skips a view and its whole subtree if it isn't VISIBLE or has no part on screen. Pages
        // scrolled out of view therefore add nothing.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only non-empty texts are added, each on its own indented line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
