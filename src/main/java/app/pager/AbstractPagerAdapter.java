/*
 * Abstract base for pager adapters: subclasses supply the update-bracketing and item-removal
 * callbacks, and observers of data changes register on the shared DataSetObservable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class AbstractPagerAdapter {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup vg, int i, Object cr);

    public abstract void finishUpdate(ViewGroup vg);

    public abstract void startUpdate(ViewGroup vg);
}
