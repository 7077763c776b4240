/*
 * Window-insets listener for a ViewPager that lets the pager apply the insets first, then
 * dispatches what remains to each page. For each edge it returns the smallest inset that any page
 * left, so an edge consumed by one page comes back as zero.
 */
package app.pager;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final ViewPager pager;
    /**
     * Scratch rectangle reused on every call; all four edges are reset from the insets before the
     * children are visited.
     */
    public final Rect insetRect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insetRect = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, originalInsets);
        // If the pager's own handling consumed the insets, the children are skipped and those
        // insets are returned as they are.
        if (applied.isConsumed()) {
            return applied;
        }
        Rect rect = this.insetRect;
        rect.left = applied.getSystemWindowInsetLeft();
        rect.top = applied.getSystemWindowInsetTop();
        rect.right = applied.getSystemWindowInsetRight();
        rect.bottom = applied.getSystemWindowInsetBottom();
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.pager.getChildAt(i);
            WindowInsetsCompat child = applied;
            // Below API 21 nothing is dispatched, so each child keeps the incoming values and the
            // minimum leaves rect unchanged.
            if (Build.VERSION.SDK_INT >= 21) {
                // Let the child consume the insets, then keep the smallest insets over all children
                WindowInsets insets = applied.toWindowInsets();
                WindowInsets dispatched = childAt.dispatchApplyWindowInsets(insets);
                if (!dispatched.equals(insets)) {
                    insets = new WindowInsets(dispatched);
                }
                child = WindowInsetsCompat.toWindowInsetsCompat(insets);
            }
            // Example: with an incoming top of 24 and bottom of 48, a page that consumes the top
            // returns top 0, so rect.top becomes 0 while rect.bottom stays 48 unless another page
            // lowers it.
            rect.left = Math.min(child.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(child.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(child.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(child.getSystemWindowInsetBottom(), rect.bottom);
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
