/*
 * Binds the settings screen layout, giving direct access to the version text, the back ImageView
 * and five TextView rows: block list, exit, disable account, privacy and EULA. inflate produces
 * the tree, and bind resolves seven ids in declared order before the private constructor stores
 * them. The fields are final, so a holder points at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_setting. Every field is set once, by bind, and is never null.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView blockListItem;

    /**
     * exitButton is a TextView, not a Button, so only TextView methods are available on it without
     * a cast.
     */
    @NonNull
    public final TextView exitButton;

    @NonNull
    public final TextView disableAccountItem;

    @NonNull
    public final TextView privacyItem;

    @NonNull
    public final TextView eulaItem;

    private SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView versionText, @NonNull ImageView backButton, @NonNull TextView blockListItem, @NonNull TextView exitButton, @NonNull TextView disableAccountItem, @NonNull TextView privacyItem, @NonNull TextView eulaItem) {
        this.rootView = rootView;
        this.versionText = versionText;
        this.backButton = backButton;
        this.blockListItem = blockListItem;
        this.exitButton = exitButton;
        this.disableAccountItem = disableAccountItem;
        this.privacyItem = privacyItem;
        this.eulaItem = eulaItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): a detached root whose layout_ attributes are not
        // applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, so bind always
        // receives the layout's own root rather than the parent that inflate would otherwise
        // return.
        View root = inflater.inflate(R.layout.alteza_layout_activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The seven lookups run in order, each checked before the next, and the first null
            // breaks out with id still naming it. For example, with every view present except
            // privacy_item, version_text through disable_account_item succeed, id is set to
            // R.id.privacy_item, that lookup fails, and eula_item is never searched.
            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.block_list_item;
            TextView blockListItem = ViewBindings.findChildViewById(rootView, id);
            if (blockListItem == null) {
                break missingId;
            }

            id = R.id.exit_button;
            TextView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.disable_account_item;
            TextView disableAccountItem = ViewBindings.findChildViewById(rootView, id);
            if (disableAccountItem == null) {
                break missingId;
            }

            id = R.id.privacy_item;
            TextView privacyItem = ViewBindings.findChildViewById(rootView, id);
            if (privacyItem == null) {
                break missingId;
            }

            id = R.id.eula_item;
            TextView eulaItem = ViewBindings.findChildViewById(rootView, id);
            if (eulaItem == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the root cast assumes the layout's
            // top element is a LinearLayout.
            return new SettingBinding((LinearLayout) rootView, versionText, backButton, blockListItem, exitButton, disableAccountItem, privacyItem, eulaItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
