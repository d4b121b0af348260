/*
 * Gives typed access to the chat emoji group layout, whose root is a FrameLayout. Unlike a
 * lookup-based binding, bind performs no id lookups and has no missing-view path. Both fields hold
 * the root object passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_chat_emoji_group. Every field is set once, by bind, and is never null.
 */
public final class ChatEmojiGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The same object as rootView, not a separate child view.
     */
    @NonNull
    public final FrameLayout chatboxRoomEmojiGroup;

    private ChatEmojiGroupBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout chatboxRoomEmojiGroup) {
        this.rootView = rootView;
        this.chatboxRoomEmojiGroup = chatboxRoomEmojiGroup;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatEmojiGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatEmojiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Whenever attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.alteza_layout_chat_emoji_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only way this can fail is a ClassCastException when the given view is not a FrameLayout;
     * a null check on the lookup is never needed.
     */
    @NonNull
    public static ChatEmojiGroupBinding bind(@NonNull View rootView) {
        // The layout's root is the emoji group itself.
        return new ChatEmojiGroupBinding((FrameLayout) rootView, (FrameLayout) rootView);
    }
}
