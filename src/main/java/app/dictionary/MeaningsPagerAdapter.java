package app.dictionary;

import android.content.Context;

import java.util.List;

public class MeaningsPagerAdapter extends a.j.a.q {

    public final List<WordEntry> items;
    /**
     * cur is passed to the superclass and also kept here as position.
     */
    public final int position;

    public MeaningsPagerAdapter(a.j.a.j fm, Context context, int cur, List<WordEntry> items) {
        super(fm, cur);
        this.position = cur;
        this.items = items;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int i) {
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
