// Working replacement for Android-AlertView (not served here): the callback of a clicked item.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
