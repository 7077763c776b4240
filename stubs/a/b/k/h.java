package a.b.k;

import android.app.Activity;

import a.j.a.j;

/**
 * Stand-in for the support library's activity base: a framework Activity whose fragment manager is
 * handed on as a.j.a.j.
 */
public class h extends Activity {
    public j getSupportFragmentManager() {
        return new j(getFragmentManager());
    }
}
