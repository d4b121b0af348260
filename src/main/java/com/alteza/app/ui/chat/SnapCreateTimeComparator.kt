/*
 * Sorts snaps by create_time, oldest first, as used by mergeSnaps.
 */
package com.alteza.app.ui.chat

import com.alteza.app.data.Snap

internal class SnapCreateTimeComparator : Comparator<Snap> {
    override fun compare(o1: Snap, o2: Snap): Int = compareValues(o1.create_time, o2.create_time)
}
