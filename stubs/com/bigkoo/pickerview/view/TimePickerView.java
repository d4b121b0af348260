// Working replacement for Android-PickerView's TimePickerView (not served here): a dialog with a top bar
// (cancel, title, submit; id rv_topbar) over a date picker; submit hands the picked date to the listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Unlike Android-PickerView, which draws its own wheels and can also pick hours, minutes and
 * seconds, this stub shows the platform DatePicker, so it reads only the first three entries of
 * setType's array and never offers the time parts.
 */
public class TimePickerView {
    public static class Options {
        public Context context;
        public OnTimeSelectListener listener;
        public String title;
        public String submitText;
        public String cancelText;
        public int submitColor;
        public int cancelColor;
        public int titleBgColor;
        public boolean cancelable = true;
        public Calendar date;
        public Calendar start;
        public Calendar end;
        public int titleSize;
        public int bgColor;
        public boolean[] type;
    }

    private final Dialog dialog;
    private final View root;
    private final DatePicker picker;

    public TimePickerView(Options options) {
        root = LayoutInflater.from(options.context).inflate(R.layout.pickerview_time, null);
        picker = root.findViewById(R.id.timepicker);
        TextView title = root.findViewById(R.id.tvTitle);
        TextView submit = root.findViewById(R.id.btnSubmit);
        TextView cancel = root.findViewById(R.id.btnCancel);
        title.setText(options.title);
        if (options.submitText != null) submit.setText(options.submitText);
        if (options.cancelText != null) cancel.setText(options.cancelText);
        if (options.submitColor != 0) submit.setTextColor(options.submitColor);
        if (options.cancelColor != 0) cancel.setTextColor(options.cancelColor);
        if (options.titleBgColor != 0) root.findViewById(R.id.rv_topbar).setBackgroundColor(options.titleBgColor);
        if (options.titleSize != 0) title.setTextSize(options.titleSize);
        if (options.bgColor != 0) root.setBackgroundColor(options.bgColor);
        if (options.type != null) {
            String[] parts = {"year", "month", "day"};
            for (int i = 0; i < parts.length; i++) {
                View part = picker.findViewById(Resources.getSystem().getIdentifier(parts[i], "id", "android"));
                if (part != null && !options.type[i]) part.setVisibility(View.GONE);
            }
        }
        if (options.start != null) picker.setMinDate(options.start.getTimeInMillis());
        if (options.end != null) picker.setMaxDate(options.end.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog = new Dialog(options.context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            options.listener.onTimeSelect(picked.getTime(), v);
            dialog.dismiss();
        });
    }

    public View findViewById(int id) {
        return root.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

}
