// Working replacement for the emoji library com.auv.fun.emojilibs (not served here): the text field emoji go into.
package com.auv.fun.emojilibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EmojiconEditText extends EditText {
    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
