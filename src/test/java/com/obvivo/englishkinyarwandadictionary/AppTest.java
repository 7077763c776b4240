package com.obvivo.englishkinyarwandadictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.dictionary.DbManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app as a person would: MainActivity, its intent to MainActivity2, then the load.
 */
public abstract class AppTest {
    public MainActivity2 main;

    @Before
    public void freshDatabase() {
        DbManager.instance = null;
    }

    public MainActivity2 startMain() {
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        main = (MainActivity2) follow(launcher);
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

    public static void tap(ListView list, int position) {
        shadowOf(list).performItemClick(position);
        idle();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }
}
