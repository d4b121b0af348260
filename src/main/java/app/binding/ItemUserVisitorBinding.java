/*
 * Binds the visitor list item layout: a FrameLayout root with eleven required children, grouped
 * around an avatar, a VIP badge, an info text, a price group and a country group. Callers get an
 * instance from inflate, which inflates the layout and calls bind, or from bind on an existing
 * view. bind resolves the ids in the order of its steps and returns the binding only if all are
 * found. The first missing id aborts with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_list_item_user_visitor. Every field is set once, by bind, and is never null.
 */
public final class ItemUserVisitorBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot as a FrameLayout; bind casts the given view to this
     * type as its last step.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView vipBadge;

    /**
     * Typed as TextView, so any TextView subclass declared under info_button fits.
     */
    @NonNull
    public final TextView infoButton;

    /**
     * priceGroup with priceText and unitIcon, and countryGroup with countryFlag and countryName,
     * all come from separate lookups. bind checks only that each id exists under the root, not
     * that the children sit inside their groups.
     */
    @NonNull
    public final LinearLayout priceGroup;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView unitIcon;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final ImageView onlineView;

    @NonNull
    public final LinearLayout countryGroup;

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryName;

    private ItemUserVisitorBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar, @NonNull ImageView vipBadge, @NonNull TextView infoButton, @NonNull LinearLayout priceGroup, @NonNull TextView priceText, @NonNull ImageView unitIcon, @NonNull TextView nickName, @NonNull ImageView onlineView, @NonNull LinearLayout countryGroup, @NonNull ImageView countryFlag, @NonNull TextView countryName) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.vipBadge = vipBadge;
        this.infoButton = infoButton;
        this.priceGroup = priceGroup;
        this.priceText = priceText;
        this.unitIcon = unitIcon;
        this.nickName = nickName;
        this.onlineView = onlineView;
        this.countryGroup = countryGroup;
        this.countryFlag = countryFlag;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false, so the inflater returns the item's own root. When attachToParent is
        // true, the next lines add it to parent, which must not be null.
        View root = inflater.inflate(R.layout.alteza_layout_list_item_user_visitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserVisitorBinding bind(@NonNull View rootView) {
        int id;
        // Eleven steps in a fixed order, from avatar to country_name. Each sets id before
        // searching, so a break leaves id naming the failed lookup.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.vip_badge;
            ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
            if (vipBadge == null) {
                break missingId;
            }

            id = R.id.info_button;
            TextView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.price_group;
            LinearLayout priceGroup = ViewBindings.findChildViewById(rootView, id);
            if (priceGroup == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.unit_icon;
            ImageView unitIcon = ViewBindings.findChildViewById(rootView, id);
            if (unitIcon == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.online_view;
            ImageView onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            id = R.id.country_group;
            LinearLayout countryGroup = ViewBindings.findChildViewById(rootView, id);
            if (countryGroup == null) {
                break missingId;
            }

            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            // Reached only when all eleven views exist. The FrameLayout cast is done here, so a
            // wrong root type throws ClassCastException after the lookups.
            return new ItemUserVisitorBinding((FrameLayout) rootView, avatar, vipBadge, infoButton, priceGroup, priceText, unitIcon, nickName, onlineView, countryGroup, countryFlag, countryName);
        }
        // For example, with online_view absent the search stops right after nick_name succeeds,
        // and the message ends in id/online_view. country_group and the ids after it are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
