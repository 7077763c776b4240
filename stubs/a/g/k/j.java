package a.g.k;

import android.view.View;

/**
 * Stand-in for the support library's window insets listener.
 */
public interface j {
    w a(View view, w insets);
}
