/*
 * Tests MainActivity4, the screen for one entry, which shows both words and each meaning cut from
 * its word-type marker. Some words in a meaning are clickable spans. Tapping one opens a "Search
 * For" choice and then a matches dialog, and a tapped match starts MainActivity3 with the same
 * extras. openDog reaches the detail screen, follow drives a link to the matches dialog, and
 * assertOpensEntry checks the entry that a match opens.
 */
package com.obvivo.englishkinyarwandadictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WordDetailTest extends AppTest {

    /**
     * Opens the Dictionary tab's entry for dog, as the app does.
     */
    public MainActivity4 openDog() {
        // Row 5 of the Dictionary list is dog. The inherited follow(Activity) then builds the
        // detail screen from the intent that the tap started.
        startMain();
        click(main.tabLayout.getTabAt(1).view);
        tap((ListView) main.findViewById(R.id.lv), 5);
        return (MainActivity4) follow(main);
    }

    public static String[] links(TextView view) {
        // Gathers the text covered by each ClickableSpan, in the order getSpans returns them.
        Spanned text = (Spanned) view.getText();
        ArrayList<String> words = new ArrayList<>();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            words.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }
        return words.toArray(new String[0]);
    }

    /**
     * Taps the link on the given word, picks a word in "Search For" and presses Ok; gives the
     * dialog of matching entries.
     */
    public static Dialog follow(TextView view, String word, int pick, String... choices) {
        Spanned text = (Spanned) view.getText();
        // Clicks the first span overlapping the first occurrence of the word.
        int at = text.toString().indexOf(word);
        text.getSpans(at, at + word.length(), ClickableSpan.class)[0].onClick(view);
        idle();
        AlertDialog searchFor = (AlertDialog) dialog();
        assertEquals("Search For", title(searchFor));
        // Reads only the first choices.length items, so the check ignores any further items the
        // dialog lists.
        String[] items = new String[choices.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = searchFor.getListView().getAdapter().getItem(i).toString();
        }
        assertArrayEquals(choices, items);
        // Selects a word by position, then presses Ok. The selected word becomes the search, so
        // pick 1 of house and goat searches goat.
        tap(searchFor.getListView(), pick);
        click(searchFor.getButton(AlertDialog.BUTTON_POSITIVE));
        return dialog();
    }

    public static void assertOpensEntry(MainActivity4 detail, String englishWord, String kinyarwandaWord) {
        // Taps the first match in the latest dialog. MainActivity3 is built from that intent, and
        // it must show the English word as its title and the ME and MK meanings unchanged.
        Intent intent = tapMatch(detail, 0);
        assertEquals(MainActivity3.class.getName(), intent.getComponent().getClassName());
        MainActivity3 entry = Robolectric.buildActivity(MainActivity3.class, intent).setup().get();
        assertEquals(englishWord, entry.getTitle().toString());
        assertEquals(englishWord, entry.englishWordView.getText().toString());
        assertEquals(kinyarwandaWord, entry.kinyarwandaWordView.getText().toString());
        assertEquals(intent.getStringExtra("ME"), entry.englishMeaningView.getText().toString());
        assertEquals(intent.getStringExtra("MK"), entry.kinyarwandaMeaningView.getText().toString());
    }

    @Test
    public void detailShowsBothWordsAndMeaningsWithLinks() {
        MainActivity4 detail = openDog();
        assertEquals("dog", detail.getTitle().toString());
        assertEquals("dog", detail.englishWordView.getText().toString());
        assertEquals("imbwa", detail.kinyarwandaWordView.getText().toString());
        // The English meaning drops "dog - " and starts at its marker "noun". The Kinyarwanda
        // meaning has no marker, so it keeps its "- ".
        assertEquals("noun an animal that barks; it is kept to guard the house and the goat",
                detail.englishMeaningView.getText().toString());
        assertEquals("- itungo ririnda inzu n'ihene", detail.kinyarwandaMeaningView.getText().toString());
        assertArrayEquals(new String[]{"house", "goat"}, links(detail.englishMeaningView));
        assertArrayEquals(new String[]{"inzu"}, links(detail.kinyarwandaMeaningView));
    }

    @Test
    public void englishLinkFindsEntriesAndOpensThePickedOne() {
        MainActivity4 detail = openDog();
        // The link on house is tapped, yet "Search For" offers both linked words of the meaning.
        // Picking position 1 searches goat.
        Dialog found = follow(detail.englishMeaningView, "house", 1, "house", "goat");
        assertEquals("Matches in search 'goat'", title(found));
        assertEquals(1, matches().getCount());
        assertOpensEntry(detail, "goat", "ihene");
    }

    @Test
    public void kinyarwandaLinkFindsEntriesAndOpensThePickedOne() {
        MainActivity4 detail = openDog();
        // The Kinyarwanda meaning has one link, so the choice lists only inzu, and its match is
        // the house entry.
        Dialog found = follow(detail.kinyarwandaMeaningView, "inzu", 0, "inzu");
        assertEquals("Matches in search 'inzu'", title(found));
        assertEquals(1, matches().getCount());
        assertOpensEntry(detail, "house", "inzu");
    }

    @Test
    public void meaningIsCutFromItsWordTypeMarker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity4.class)
                .putExtra("SWE", "hello").putExtra("SWK", "muraho")
                .putExtra("ME", "hello").putExtra("MK", "muraho - indamutso");
        MainActivity4 detail = Robolectric.buildActivity(MainActivity4.class, intent).setup().get();
        // The text from the marker (noun, verb, adj. or adv.) onward is kept. Without a marker,
        // the text from " - " onward is kept, dash included. Without a dash, the result is the
        // empty string.
        assertEquals("noun a pet", detail.meaningFrom("dog - noun a pet"));
        assertEquals("verb to eat", detail.meaningFrom("eat - verb to eat"));
        assertEquals("adj. large", detail.meaningFrom("big - adj. large"));
        assertEquals("adv. fast", detail.meaningFrom("quickly - adv. fast"));
        assertEquals("- a greeting", detail.meaningFrom("hello - a greeting"));
        assertEquals("", detail.meaningFrom("hello"));
        // With no space in the cut text, the raw English meaning is shown.
        assertEquals("hello", detail.englishMeaningView.getText().toString());
        // The Kinyarwanda meaning "muraho - indamutso" has no marker, so it is shown from its
        // dash: "- indamutso".
        assertEquals("- indamutso", detail.kinyarwandaMeaningView.getText().toString());
    }
}
