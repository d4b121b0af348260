// Working replacement for yanzhenjie's recyclerview-swipe 1.x (served only for the old support library):
// told which menu item of which row was tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
