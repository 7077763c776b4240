package a.j.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's fragment manager: holds the framework FragmentManager.
 */
public class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
