package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Stand-in for the material library's TabLayout: a row of text tabs that share its width. Tapping
 * a tab selects it and tells the listeners in F; h makes the tabs follow a pager.
 */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    public final ArrayList<g> b_4 = new ArrayList<>();
    public final ArrayList<d> F = new ArrayList<>();
    public g selectedTab;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new tab, not yet added.
     */
    public g h() {
        return new g(this);
    }

    public void a(g tab, boolean setSelected) {
        tab.d = b_4.size();
        b_4.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (setSelected) {
            selectTab(tab);
        }
    }

    public g g(int index) {
        return b_4.get(index);
    }

    public int getTabCount() {
        return b_4.size();
    }

    /**
     * The tabs always share the whole width, which is GRAVITY_FILL.
     */
    public void setTabGravity(int gravity) {
    }

    public void selectTab(g tab) {
        g previous = selectedTab;
        selectedTab = tab;
        for (g each : b_4) {
            each.view.setSelected(each == tab);
        }
        for (d listener : new ArrayList<>(F)) {
            if (tab == previous) {
                listener.a(tab);
            } else {
                if (previous != null) {
                    listener.c(previous);
                }
                listener.b(tab);
            }
        }
    }

    /**
     * A tab: its text b and its position d.
     */
    public static class g {
        public CharSequence b;
        public int d = -1;
        public final TextView view;

        g(final TabLayout parent) {
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{Color.WHITE, Color.rgb(26, 35, 126)}));
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(Color.rgb(63, 81, 181)));
            background.addState(new int[]{}, new ColorDrawable(Color.rgb(232, 234, 246)));
            view.setBackground(background);
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    parent.selectTab(g.this);
                }
            });
        }

        public g a(CharSequence text) {
            b = text;
            view.setText(text);
            return this;
        }
    }

    /**
     * Told when a tab is reselected (a), selected (b) or unselected (c).
     */
    public interface d {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    /**
     * Selects the tab of the pager's selected page.
     */
    public static class h implements ViewPager.OnPageChangeListener {
        public final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
            tabLayout.selectTab(tabLayout.g(position));
        }

        public void onPageScrollStateChanged(int state) {
        }
    }
}
