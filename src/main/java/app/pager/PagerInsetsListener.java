package app.pager;

import a.g.k.j;
import a.g.k.n;
import a.g.k.w;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

/**
 * Returns the pager's insets with each side lowered to the smallest value any child reports. For
 * example, a pager top of 24 with one child reporting 0 returns a top of 0.
 */
public class PagerInsetsListener implements j {
    public final ViewPager pager;
    public final Rect insetRect;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        this.insetRect = new Rect();
    }

    @Override // a.g.k.j
    public w a(View view, w originalInsets) {
        w windowInsetsCompat = originalInsets;
        w onApplyWindowInsets = n.J(view, windowInsetsCompat);
        // When this holds, the insets come back unchanged and no child is visited.
        if (onApplyWindowInsets.e()) {
            return onApplyWindowInsets;
        }
        // The rect is a reused field, so each call overwrites it.
        Rect rect = this.insetRect;
        rect.left = onApplyWindowInsets.b();
        rect.top = onApplyWindowInsets.d();
        rect.right = onApplyWindowInsets.c();
        rect.bottom = onApplyWindowInsets.a();
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.pager.getChildAt(i);
            // Below API 21 a child's insets are the pager's own, so the min leaves that side
            // unchanged.
            w child = onApplyWindowInsets;
            if (Build.VERSION.SDK_INT >= 21) {
                // Let the child consume the insets, then keep the smallest insets over all children
                WindowInsets insets = (WindowInsets) w.g(onApplyWindowInsets);
                WindowInsets dispatched = childAt.dispatchApplyWindowInsets(insets);
                // A new object is built only when the child changed the insets; otherwise the same
                // one is reused.
                if (!dispatched.equals(insets)) {
                    insets = new WindowInsets(dispatched);
                }
                child = w.h(insets);
            }
            rect.left = Math.min(child.b(), rect.left);
            rect.top = Math.min(child.d(), rect.top);
            rect.right = Math.min(child.c(), rect.right);
            rect.bottom = Math.min(child.a(), rect.bottom);
        }
        return onApplyWindowInsets.f(rect.left, rect.top, rect.right, rect.bottom);
    }
}
