// Working replacement for yanzhenjie's recyclerview-swipe 1.x (served only for the old support library):
// a tapped menu item: its side (RIGHT_DIRECTION -1, LEFT_DIRECTION 1), its index, its row, and closing the menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView.SwipeMenuLayout row;
    private final int direction;
    private final int position;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView.SwipeMenuLayout row, int direction, int position, int adapterPosition) {
        this.row = row;
        this.direction = direction;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    public int getDirection() {
        return direction;
    }

    public int getPosition() {
        return position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        row.closeMenu(true);
    }
}
