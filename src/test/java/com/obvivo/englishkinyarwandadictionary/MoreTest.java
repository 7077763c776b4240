/*
 * Tests the cards that lead away from the main screen. Each screen card should start an activity
 * titled EKD whose visible texts include a given phrase. The invite and rate cards should instead
 * hand off to other apps through share and view intents that carry the store page address.
 * assertCardOpens acts on the shared `main` field, so each test calls startMain first.
 */
package com.obvivo.englishkinyarwandadictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppTest {
    /**
     * Address of this package's store page. The share text puts "Please Check " in front of it.
     */
    public static final String STORE_LINK =
            "http://play.google.com/store/apps/details?id=com.obvivo.englishkinyarwandadictionary";

    /**
     * Taps the card and checks that it opens the given screen, titled EKD, showing the text.
     */
    public void assertCardOpens(int card, Class<? extends Activity> screen, String text) {
        // Follows the intent that the card click started. It then collects the texts of visible
        // views under the content root and uses them as the failure message, so a failing check
        // shows what was on screen.
        click(main.findViewById(card));
        Activity opened = follow(main);
        assertEquals(screen, opened.getClass());
        assertEquals("EKD", opened.getTitle().toString());
        StringBuilder texts = new StringBuilder();
        StartTest.collectTexts(opened.findViewById(android.R.id.content), texts);
        assertTrue(texts.toString(), texts.toString().contains(text));
    }

    @Test
    public void moreCardsOpenTheirScreens() {
        startMain();
        // Tab 2 is selected before the four cards are clicked.
        click(main.tabLayout.getTabAt(2).view);
        assertCardOpens(R.id.monthsofrwanda, MainActivity5.class, "Mutarama - January");
        assertCardOpens(R.id.seasonsofRwanda, MainActivity6.class, "Itumba - long rainy season");
        assertCardOpens(R.id.cardCounting, MainActivity10.class, "10 icumi - ten");
        assertCardOpens(R.id.cardBasicPhrases, MainActivity9.class, "Murakoze - Thank you");
    }

    @Test
    public void aboutCardOpensAbout() {
        startMain();
        assertCardOpens(R.id.cardAbout, MainActivity8.class, "English Kinyarwanda Dictionary looks up words");
    }

    @Test
    public void inviteFriendsSharesTheStoreLink() {
        startMain();
        click(main.findViewById(R.id.inviteFriends));
        Intent share = shadowOf(main).getNextStartedActivity();
        // Sharing uses ACTION_SEND with plain text, so the system lets the user pick the app that
        // receives it.
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Please Check " + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateUsOpensTheStoreLink() {
        startMain();
        click(main.findViewById(R.id.cardrateUs));
        Intent view = shadowOf(main).getNextStartedActivity();
        // Rating uses ACTION_VIEW, with the store page address as the intent's data.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }
}
