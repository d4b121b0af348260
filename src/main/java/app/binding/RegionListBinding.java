/*
 * Binds the region list screen layout, exposing a back ImageView, a RecyclerView and a
 * LetterSideBar alongside the LinearLayout root. Control runs from inflate to bind to the private
 * constructor. bind throws rather than return a partly filled holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import region.LetterSideBar;

/**
 * Holds the views of R.layout.alteza_layout_activity_region_list. Every field is set once, by bind, and is never null.
 */
public final class RegionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The lookup is generic, so if the view under letter_bar is not a LetterSideBar, the
     * assignment in bind throws ClassCastException rather than yielding null.
     */
    @NonNull
    public final LetterSideBar letterBar;

    private RegionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull RecyclerView recyclerView, @NonNull LetterSideBar letterBar) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.letterBar = letterBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_region_list, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; with a null parent this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // back_button is also an id in the settings layout; the search covers only views under
            // this rootView, so the two layouts do not clash.
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.letter_bar;
            LetterSideBar letterBar = ViewBindings.findChildViewById(rootView, id);
            if (letterBar == null) {
                break missingId;
            }

            return new RegionListBinding((LinearLayout) rootView, backButton, recyclerView, letterBar);
        }
        // Reached only through a break, so id here is always one of the three ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
