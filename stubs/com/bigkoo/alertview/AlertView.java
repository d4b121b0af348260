// Working replacement for Android-AlertView (not served here), as an action sheet: the destructive items,
// then the other items, each one a row whose position (0, 1, ...) reaches the listener; cancel gives -1.
package com.bigkoo.alertview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike Android-AlertView, which shows the Alert style as a centred box, this stub ignores the
 * style and always lists the items at the bottom of a platform Dialog.
 */
public class AlertView {
    public enum Style { ActionSheet, Alert }

    private final Dialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
            Style style, OnItemClickListener listener) {
        dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        List<String> items = new ArrayList<>();
        if (destructive != null) items.addAll(Arrays.asList(destructive));
        if (others != null) items.addAll(Arrays.asList(others));
        if (title != null) list.addView(row(context, title));
        if (msg != null) list.addView(row(context, msg));
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = row(context, items.get(i));
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onItemClick(this, position);
            });
            list.addView(item);
        }
        if (cancel != null) {
            TextView item = row(context, cancel);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) listener.onItemClick(this, -1);
            });
            list.addView(item);
        }
        dialog.setContentView(list);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        return view;
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
