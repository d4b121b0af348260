/*
 * Wraps the dialogue fragment layout, whose root is a LinearLayout, in a typed holder for seven
 * views. These are a toolbar and its title, two text views, a SmartRefreshLayout, a RecyclerView
 * and an AdView banner. inflate creates the tree and passes it to bind. bind searches for each
 * child in field order and returns a holder only when all seven are present. The first absent id
 * stops the search and is reported by name in a NullPointerException. Holding the refresh layout
 * and the recycler view side by side lets callers reach both without further lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.google.android.gms.ads.AdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.alteza_layout_fragment_dialogue. Every field is set once, by bind, and is never null.
 */
public final class DialogueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dialogueToolbar;

    /**
     * Found by its own id, independently of dialogueToolbar, so it resolves wherever it sits under
     * the root.
     */
    @NonNull
    public final TextView dialogueToolbarTitle;

    @NonNull
    public final TextView notificationTip;

    @NonNull
    public final TextView vipBanner;

    /**
     * A SmartRefreshLayout from the scwang library; the lookup's generic type makes it cast the
     * found view to this class.
     */
    @NonNull
    public final SmartRefreshLayout dialogueRefreshLayout;

    @NonNull
    public final RecyclerView dialogueRecyclerView;

    /**
     * An AdView from Google Mobile Ads; bind checks only that it exists, not whether it has been
     * set up to load anything.
     */
    @NonNull
    public final AdView adBanner;

    private DialogueBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dialogueToolbar, @NonNull TextView dialogueToolbarTitle, @NonNull TextView notificationTip, @NonNull TextView vipBanner, @NonNull SmartRefreshLayout dialogueRefreshLayout, @NonNull RecyclerView dialogueRecyclerView, @NonNull AdView adBanner) {
        this.rootView = rootView;
        this.dialogueToolbar = dialogueToolbar;
        this.dialogueToolbarTitle = dialogueToolbarTitle;
        this.notificationTip = notificationTip;
        this.vipBanner = vipBanner;
        this.dialogueRefreshLayout = dialogueRefreshLayout;
        this.dialogueRecyclerView = dialogueRecyclerView;
        this.adBanner = adBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogueBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives the root no parent layout params and does not attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here even when attaching is requested; addView below does it, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_dialogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogueBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups share id. For example, if vip_banner is absent, the toolbar, its title and
        // notification_tip are found first, vip_banner returns null, the block is left with id
        // equal to R.id.vip_banner, and the last three lookups never run.
        missingId: {
            id = R.id.dialogue_toolbar;
            FrameLayout dialogueToolbar = ViewBindings.findChildViewById(rootView, id);
            if (dialogueToolbar == null) {
                break missingId;
            }

            id = R.id.dialogue_toolbar_title;
            TextView dialogueToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogueToolbarTitle == null) {
                break missingId;
            }

            id = R.id.notification_tip;
            TextView notificationTip = ViewBindings.findChildViewById(rootView, id);
            if (notificationTip == null) {
                break missingId;
            }

            id = R.id.vip_banner;
            TextView vipBanner = ViewBindings.findChildViewById(rootView, id);
            if (vipBanner == null) {
                break missingId;
            }

            id = R.id.dialogue_refresh_layout;
            SmartRefreshLayout dialogueRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogueRefreshLayout == null) {
                break missingId;
            }

            id = R.id.dialogue_recycler_view;
            RecyclerView dialogueRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dialogueRecyclerView == null) {
                break missingId;
            }

            id = R.id.ad_banner;
            AdView adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new DialogueBinding((LinearLayout) rootView, dialogueToolbar, dialogueToolbarTitle, notificationTip, vipBanner, dialogueRefreshLayout, dialogueRecyclerView, adBanner);
        }
        // The message names only the first missing view, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
