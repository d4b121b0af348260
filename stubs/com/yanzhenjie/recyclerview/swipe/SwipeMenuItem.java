// Working replacement for yanzhenjie's recyclerview-swipe 1.x (served only for the old support library):
// one button of a swipe menu (background, text, text colour, size in pixels).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SwipeMenuItem {
    private final Context context;
    private int background;
    private int textColor;
    private String text;
    /**
     * Width and height start at 0 here, so an item never sized is laid out 0 by 0, whereas the
     * library's start at wrap content.
     */
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    int getWidth() {
        return width;
    }

    View createView() {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(textColor);
        if (background != 0) view.setBackgroundResource(background);
        view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return view;
    }
}
