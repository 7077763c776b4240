package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import a.g.k.n;

import app.pager.AbstractPagerAdapter;
import app.pager.PagerInsetsListener;

import java.util.List;

/**
 * Stand-in for the support library's ViewPager: shows one page of its adapter at a time, makes
 * each page when it is first shown, and tells the listeners in S which page is selected. Pages
 * change through setCurrentItem, not by swiping.
 */
public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> S;
    public AbstractPagerAdapter adapter;
    public int currentItem = -1;
    /** The adapter's object for each page made so far. */
    public final SparseArray<Object> items = new SparseArray<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        n.setOnApplyWindowInsetsListener(this, new PagerInsetsListener(this));
    }

    public void setAdapter(AbstractPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem || item < 0 || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        if (items.get(item) == null) {
            adapter.startUpdate(this);
            items.put(item, adapter.instantiateItem(this, item));
            adapter.finishUpdate(this);
        }
        showCurrent();
        if (S != null) {
            for (OnPageChangeListener listener : S) {
                listener.onPageSelected(item);
            }
        }
    }

    /**
     * A fragment's view may come later than its transaction, once the activity has been created.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    public void showCurrent() {
        Object current = items.get(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(current != null && adapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
