package app.dictionary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MeaningsPagerAdapter extends FragmentPagerAdapter {

    public final List<WordEntry> items;
    /**
     * cur is passed to the superclass and also kept here as position.
     */
    public final int position;

    public MeaningsPagerAdapter(FragmentManager fm, Context context, int cur, List<WordEntry> items) {
        super(fm, cur);
        this.position = cur;
        this.items = items;
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new HomeFragment(items);
            case 1:
                return new WordListFragment(items);
            default:
                return new MoreFragment();
        }
    }

    @Override
    public int getCount() {
        return position;
    }

}
