/*
 * Wraps the region list item layout, a LinearLayout root holding a flag image and two text views.
 * Both inflate overloads inflate the layout and hand the result to bind. bind resolves flag_icon,
 * name_text and code_text in that order and builds the binding only when all three exist;
 * otherwise it throws with the missing id's resource name.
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
 * Holds the views of R.layout.alteza_layout_list_item_region. Every field is set once, by bind, and is never null.
 */
public final class ItemRegionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup result for flag_icon is assigned to an ImageView, so a view of another class
     * under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    private ItemRegionBinding(@NonNull LinearLayout rootView, @NonNull ImageView flagIcon, @NonNull TextView nameText, @NonNull TextView codeText) {
        this.rootView = rootView;
        this.flagIcon = flagIcon;
        this.nameText = nameText;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching, so the root
        // gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_list_item_region, parent, false);
        // Requires a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRegionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flag_icon;
            ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
            if (flagIcon == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.code_text;
            TextView codeText = ViewBindings.findChildViewById(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            return new ItemRegionBinding((LinearLayout) rootView, flagIcon, nameText, codeText);
        }
        // Reached only by a break. id then names the first of the three lookups that returned
        // null, for example code_text when flag_icon and name_text were both found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
