package com.obvivo.englishkinyarwandadictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.dictionary.DbManager;

import java.time.Duration;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a person would: MainActivity, its intent to MainActivity2, then the load.
 */
public abstract class AppTest {
    public PausedExecutorService background;
    public MainActivity2 main;

    @Before
    public void freshStart() {
        DbManager.instance = null;
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    public MainActivity2 startMain() {
        return loaded(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Follows the activity's intent to the main screen and lets the dictionary load.
     */
    public MainActivity2 loaded(Activity from) {
        main = (MainActivity2) follow(from);
        background.runAll();
        idle();
        return main;
    }

    /**
     * Starts the activity that the given one asked for last.
     */
    public static Activity follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then waits as long as the pager takes to scroll to a page.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The title of a support library alert dialog, or else of a framework one.
     */
    public static String title(Dialog dialog) {
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        return (title != null ? title.getText() : shadowOf((AlertDialog) dialog).getTitle()).toString();
    }

    /**
     * The list of matches in the latest dialog.
     */
    public static ListView matches() {
        return dialog().findViewById(R.id.listfounditems);
    }

    public static void tap(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        idle();
    }

    /**
     * Taps the row in the latest dialog's list of matches; gives the intent it started.
     */
    public static Intent tapMatch(Activity activity, int position) {
        tap(matches(), position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
