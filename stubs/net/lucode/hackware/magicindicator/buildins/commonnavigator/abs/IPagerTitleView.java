// Stands in for MagicIndicator's IPagerTitleView (see MagicIndicator.java).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The title leaves the selection; percent 1 when done. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The title becomes selected; percent 1 when done. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
