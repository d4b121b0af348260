// Working replacement for the emoji library com.auv.fun.emojilibs (not served here): the listener of an emoji tap.
package com.auv.fun.emojilibs;

import com.auv.fun.emojilibs.emoji.Emojicon;

public class EmojiconGridFragment {
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
