package a.g.k;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the support library's ViewCompat: its window insets calls, handed on to the
 * framework View.
 */
public class n {
    /**
     * The view's own handling of the insets.
     */
    public static w J(View view, w insets) {
        return w.h(view.onApplyWindowInsets((WindowInsets) w.g(insets)));
    }

    public static void setOnApplyWindowInsetsListener(View view, final j listener) {
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                return (WindowInsets) w.g(listener.a(v, w.h(insets)));
            }
        });
    }
}
