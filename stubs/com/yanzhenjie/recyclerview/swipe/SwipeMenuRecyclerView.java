// Working replacement for yanzhenjie's recyclerview-swipe 1.x (served only for the old support library): a
// RecyclerView whose rows, once a menu creator is set, slide sideways to show their menus. The rows of the
// adapter it is given are wrapped in a horizontal scroller holding [left menu, row, right menu]; a drag snaps
// a menu open or closed, and a tap on a menu item reaches the item click listener.
package com.yanzhenjie.recyclerview.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator menuCreator;
    private SwipeMenuItemClickListener menuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Set before the adapter, as the rows are wrapped when the adapter is set. */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null || menuCreator == null ? adapter : new MenuAdapter(adapter));
    }

    static class MenuHolder extends ViewHolder {
        final SwipeMenuLayout row;
        final ViewHolder content;

        MenuHolder(SwipeMenuLayout row, ViewHolder content) {
            super(row);
            this.row = row;
            this.content = content;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private class MenuAdapter extends Adapter<MenuHolder> {
        private final Adapter inner;

        MenuAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override public void onChanged() { notifyDataSetChanged(); }
                @Override public void onItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count); }
                @Override public void onItemRangeInserted(int start, int count) { notifyItemRangeInserted(start, count); }
                @Override public void onItemRangeRemoved(int start, int count) { notifyItemRangeRemoved(start, count); }
                @Override public void onItemRangeMoved(int from, int to, int count) { notifyDataSetChanged(); }
            });
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder content = inner.onCreateViewHolder(parent, viewType);
            SwipeMenu left = new SwipeMenu();
            SwipeMenu right = new SwipeMenu();
            menuCreator.onCreateMenu(left, right, viewType);
            SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), content.itemView, left, right);
            MenuHolder holder = new MenuHolder(row, content);
            row.listener = (direction, index) -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(new SwipeMenuBridge(row, direction, index, holder.getAdapterPosition()));
                }
            };
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
            holder.row.closeMenu(false);
            inner.onBindViewHolder(holder.content, position);
        }
    }

    interface MenuClick {
        void onClick(int direction, int index);
    }

    /** One row: scrolls sideways between its left menu, its content (as wide as the list) and its right menu. */
    @SuppressLint("ViewConstructor")
    public static class SwipeMenuLayout extends HorizontalScrollView {
        private final View content;
        private final int leftWidth;
        private final int rightWidth;
        MenuClick listener;

        SwipeMenuLayout(Context context, View content, SwipeMenu left, SwipeMenu right) {
            super(context);
            this.content = content;
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout strip = new LinearLayout(context);
            leftWidth = addMenu(strip, left, LEFT_DIRECTION);
            strip.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT));
            rightWidth = addMenu(strip, right, RIGHT_DIRECTION);
            addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private int addMenu(LinearLayout strip, SwipeMenu menu, int direction) {
            if (!menu.hasMenuItems()) return 0;
            LinearLayout box = new LinearLayout(getContext());
            int width = 0;
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                View view = items.get(i).createView();
                view.setOnClickListener(v -> listener.onClick(direction, index));
                box.addView(view);
                width += items.get(i).getWidth();
            }
            strip.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return width;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (content.getLayoutParams().width != width) content.getLayoutParams().width = width;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (changed) scrollTo(leftWidth, 0);
        }

        /** A drag past half of a menu opens it; otherwise the row slides back. */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                int x = getScrollX();
                if (x > leftWidth + rightWidth / 2) smoothScrollTo(leftWidth + rightWidth, 0);
                else if (x < leftWidth / 2) smoothScrollTo(0, 0);
                else closeMenu(true);
            }
            return handled;
        }

        /**
         * Overriding fling with nothing stops a quick swipe from carrying the row on. On release,
         * the open or closed state comes from the scroll position alone. The library's swipe
         * layout also opens or closes a menu from the release speed.
         */
        @Override
        public void fling(int velocityX) {
        }

        void closeMenu(boolean animate) {
            if (animate) smoothScrollTo(leftWidth, 0);
            else scrollTo(leftWidth, 0);
        }
    }
}
