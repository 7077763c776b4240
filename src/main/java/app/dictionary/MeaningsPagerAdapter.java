/*
 * Supplies pager pages by position: 0 is the home page, 1 is the word list, and any other position
 * is the more page. The first two pages get the same entry list, so a refill of that list reaches
 * both.
 */
package app.dictionary;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MeaningsPagerAdapter extends FragmentPagerAdapter {

    public final List<WordEntry> items;
    /**
     * The page count, which is also passed to the superclass.
     */
    public final int count;

    public MeaningsPagerAdapter(FragmentManager fm, Context context, int count, List<WordEntry> items) {
        super(fm, count);
        this.count = count;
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
        return count;
    }

}
