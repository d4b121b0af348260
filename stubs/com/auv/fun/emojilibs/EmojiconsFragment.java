// Working replacement for the emoji library com.auv.fun.emojilibs (not served here): a grid of emoji whose taps
// reach the parent fragment's (or activity's) OnEmojiconClickedListener; the last key is the backspace emoji.
package com.auv.fun.emojilibs;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.auv.fun.emojilibs.emoji.Emojicon;

public class EmojiconsFragment extends Fragment {
    private static final int[] CODE_POINTS = {0x1F600, 0x1F602, 0x1F60D, 0x1F618, 0x1F60E, 0x1F622, 0x1F621, 0x1F44D,
            0x2764, 0x1F339, 0x1F389, 0x1F525, 0x1F64F, 0x1F914, 129742};

    public interface OnEmojiconSendClickedListener {
        void onEmojiconSendClicked(View view);
    }

    public static EmojiconsFragment newInstance(boolean useSystemDefault) {
        return new EmojiconsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridLayout grid = new GridLayout(inflater.getContext());
        grid.setColumnCount(8);
        for (int codePoint : CODE_POINTS) {
            Emojicon emojicon = Emojicon.fromCodePoint(codePoint);
            TextView key = new TextView(inflater.getContext());
            key.setText(emojicon.getEmoji());
            key.setTextSize(24);
            key.setPadding(12, 12, 12, 12);
            key.setOnClickListener(v -> {
                Object target = getParentFragment() != null ? getParentFragment() : getActivity();
                if (target instanceof EmojiconGridFragment.OnEmojiconClickedListener) {
                    ((EmojiconGridFragment.OnEmojiconClickedListener) target).onEmojiconClicked(emojicon);
                }
            });
            grid.addView(key);
        }
        return grid;
    }

    public static void input(EditText editText, Emojicon emojicon) {
        if (editText == null || emojicon == null) return;
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji());
    }

    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        int end = Math.max(editText.getSelectionEnd(), 0);
        if (end > 0) text.delete(Character.isLowSurrogate(text.charAt(end - 1)) && end > 1 ? end - 2 : end - 1, end);
    }
}
