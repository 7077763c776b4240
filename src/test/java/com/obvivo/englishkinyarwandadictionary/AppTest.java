package com.obvivo.englishkinyarwandadictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.dictionary.DbManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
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

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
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
