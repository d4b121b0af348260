/*
 * Wraps an inflated media preview panel in a typed holder for its pager and indicator, its title
 * and hint texts, and its close, avatar, name, share and report controls. The inflate overloads
 * create the tree from the layout resource and pass its root to bind. bind finds each required
 * child by id in a fixed order and only then builds the holder. The root itself doubles as
 * previewMediasRoot, so that field needs no lookup. An absent child ends binding with an exception
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alteza.app.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.alteza_layout_feed_preview_panel. Every field is set once, by bind, and is never null.
 */
public final class FeedPreviewPanelBinding implements ViewBinding {
    /**
     * Typed FrameLayout; bind casts the incoming root to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Takes no constructor parameter and no lookup, so it cannot be reported missing.
     */
    @NonNull
    public final FrameLayout previewMediasRoot;

    @NonNull
    public final ViewPager2 previewMediasList;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView avatarButton;

    @NonNull
    public final TextView nameButton;

    @NonNull
    public final TextView mediaTitle;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView reportButton;

    @NonNull
    public final MagicIndicator previewMediasIndicator;

    private FeedPreviewPanelBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 previewMediasList, @NonNull ImageView closeButton, @NonNull ImageView avatarButton, @NonNull TextView nameButton, @NonNull TextView mediaTitle, @NonNull TextView hintView, @NonNull ImageView shareButton, @NonNull ImageView reportButton, @NonNull MagicIndicator previewMediasIndicator) {
        this.rootView = rootView;
        // Aliases the root: anything done through previewMediasRoot, such as changing visibility
        // or adding children, acts on the whole panel.
        this.previewMediasRoot = rootView;
        this.previewMediasList = previewMediasList;
        this.closeButton = closeButton;
        this.avatarButton = avatarButton;
        this.nameButton = nameButton;
        this.mediaTitle = mediaTitle;
        this.hintView = hintView;
        this.shareButton = shareButton;
        this.reportButton = reportButton;
        this.previewMediasIndicator = previewMediasIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached panel with no container layout params.
     */
    @NonNull
    public static FeedPreviewPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedPreviewPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so the panel root, not the parent, reaches bind. A true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.alteza_layout_feed_preview_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedPreviewPanelBinding bind(@NonNull View rootView) {
        // id is set before each search, so the break carries the id that failed. For example, if
        // close_button is present but avatar_button is absent, the break happens with id equal to
        // R.id.avatar_button, and share_button and the later ids are never checked.
        int id;
        missingId: {
            id = R.id.preview_medias_list;
            // The generic lookup result is cast to ViewPager2 on assignment, so a view of another
            // class under this id throws ClassCastException rather than the missing-view
            // exception.
            ViewPager2 previewMediasList = ViewBindings.findChildViewById(rootView, id);
            if (previewMediasList == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.avatar_button;
            ImageView avatarButton = ViewBindings.findChildViewById(rootView, id);
            if (avatarButton == null) {
                break missingId;
            }

            id = R.id.name_button;
            TextView nameButton = ViewBindings.findChildViewById(rootView, id);
            if (nameButton == null) {
                break missingId;
            }

            id = R.id.media_title;
            TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
            if (mediaTitle == null) {
                break missingId;
            }

            id = R.id.hint_view;
            TextView hintView = ViewBindings.findChildViewById(rootView, id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.share_button;
            ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.report_button;
            ImageView reportButton = ViewBindings.findChildViewById(rootView, id);
            if (reportButton == null) {
                break missingId;
            }

            id = R.id.preview_medias_indicator;
            MagicIndicator previewMediasIndicator = ViewBindings.findChildViewById(rootView, id);
            if (previewMediasIndicator == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed. The root must be a FrameLayout or the
            // cast fails.
            return new FeedPreviewPanelBinding((FrameLayout) rootView, previewMediasList, closeButton, avatarButton, nameButton, mediaTitle, hintView, shareButton, reportButton, previewMediasIndicator);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
