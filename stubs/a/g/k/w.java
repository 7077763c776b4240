package a.g.k;

import android.view.WindowInsets;

/**
 * Stand-in for the support library's WindowInsetsCompat, over the framework WindowInsets.
 */
public class w {
    public final WindowInsets insets;

    public w(WindowInsets insets) {
        this.insets = insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }

    public boolean e() {
        return insets.isConsumed();
    }

    public w f(int left, int top, int right, int bottom) {
        return new w(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public static Object g(w insets) {
        return insets.insets;
    }

    public static w h(WindowInsets insets) {
        return new w(insets);
    }
}
