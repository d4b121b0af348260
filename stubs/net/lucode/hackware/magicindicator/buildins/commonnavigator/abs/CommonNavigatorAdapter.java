// Stands in for MagicIndicator's CommonNavigatorAdapter (see MagicIndicator.java): gives the navigator its
// title count, its indicator and each title view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    private Runnable observer;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /** The navigator rebuilds its titles. */
    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    public final void registerObserver(Runnable observer) {
        this.observer = observer;
    }
}
