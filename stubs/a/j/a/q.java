package a.j.a;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.pager.AbstractPagerAdapter;

/**
 * Stand-in for the support library's fragment pager adapter: each page is the fragment getItem
 * gives, added to the pager in one transaction per update, or the fragment that the system
 * restored for that page.
 */
public abstract class q extends AbstractPagerAdapter {
    public final j fragmentManager;
    public FragmentTransaction transaction;

    public q(j fm, int behavior) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup vg) {
        if (transaction == null) {
            transaction = fragmentManager.manager.beginTransaction();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup vg, int i) {
        String name = "android:switcher:" + vg.getId() + ":" + i;
        Fragment fragment = (Fragment) fragmentManager.manager.findFragmentByTag(name);
        if (fragment == null) {
            fragment = getItem(i);
            transaction.add(vg.getId(), fragment, name);
        }
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object cr) {
        return ((Fragment) cr).getView() == view;
    }

    @Override
    public void destroyItem(ViewGroup vg, int i, Object cr) {
        transaction.remove((Fragment) cr);
    }

    @Override
    public void finishUpdate(ViewGroup vg) {
        transaction.commitNowAllowingStateLoss();
        transaction = null;
    }
}
