/*
 * Binds the login screen's views: three LinearLayouts, four TextViews, an ImageView and a
 * TermsLineView. inflate creates the tree from the layout resource and passes its root to bind.
 * bind resolves nine IDs in a fixed order and builds the binding through the private constructor,
 * or throws on the first absent ID. Because the constructor is private, inflate and bind are the
 * only ways to obtain an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.app.ui.login.view.TermsLineView;

/**
 * Holds the views of R.layout.alteza_layout_activity_login. Every field is set once, by bind, and
 * is never null, so callers need no null checks.
 */
public final class LoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView facebookLoginText;

    @NonNull
    public final LinearLayout facebookLoginView;

    @NonNull
    public final TextView googleLoginText;

    @NonNull
    public final LinearLayout googleLoginView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView quickLoginText;

    @NonNull
    public final LinearLayout quickLoginView;

    /**
     * Typed as the app's TermsLineView, so bind fails with ClassCastException if termsline_layout
     * is any other view class.
     */
    @NonNull
    public final TermsLineView termslineLayout;

    @NonNull
    public final TextView userLogin;

    private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView facebookLoginText,
            @NonNull LinearLayout facebookLoginView, @NonNull TextView googleLoginText,
            @NonNull LinearLayout googleLoginView, @NonNull ImageView imageView,
            @NonNull TextView quickLoginText, @NonNull LinearLayout quickLoginView,
            @NonNull TermsLineView termslineLayout, @NonNull TextView userLogin) {
        this.rootView = rootView;
        this.facebookLoginText = facebookLoginText;
        this.facebookLoginView = facebookLoginView;
        this.googleLoginText = googleLoginText;
        this.googleLoginView = googleLoginView;
        this.imageView = imageView;
        this.quickLoginText = quickLoginText;
        this.quickLoginView = quickLoginView;
        this.termslineLayout = termslineLayout;
        this.userLogin = userLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a screen root. It passes no parent, so the inflated view gets no parent
     * layout parameters and is not attached.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false, so the inflater returns the login root instead of parent.
     * Attaching is done afterwards by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alteza_layout_activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Checks run in the order of the fields. For example, if google_login_view is missing, the
        // first three lookups succeed and id is R.id.google_login_view at the break. imageView
        // through userLogin are then never examined.
        missingId: {
            id = R.id.facebook_login_text;
            TextView facebookLoginText = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginText == null) {
                break missingId;
            }

            id = R.id.facebook_login_view;
            LinearLayout facebookLoginView = ViewBindings.findChildViewById(rootView, id);
            if (facebookLoginView == null) {
                break missingId;
            }

            id = R.id.google_login_text;
            TextView googleLoginText = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginText == null) {
                break missingId;
            }

            id = R.id.google_login_view;
            LinearLayout googleLoginView = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.quick_login_text;
            TextView quickLoginText = ViewBindings.findChildViewById(rootView, id);
            if (quickLoginText == null) {
                break missingId;
            }

            id = R.id.quick_login_view;
            LinearLayout quickLoginView = ViewBindings.findChildViewById(rootView, id);
            if (quickLoginView == null) {
                break missingId;
            }

            id = R.id.termsline_layout;
            TermsLineView termslineLayout = ViewBindings.findChildViewById(rootView, id);
            if (termslineLayout == null) {
                break missingId;
            }

            id = R.id.user_login;
            TextView userLogin = ViewBindings.findChildViewById(rootView, id);
            if (userLogin == null) {
                break missingId;
            }

            // The root is cast, not searched for, so it must itself be a ConstraintLayout. All
            // nine child locals are known to be non-null at this point.
            return new LoginBinding((ConstraintLayout) rootView, facebookLoginText,
                    facebookLoginView, googleLoginText, googleLoginView, imageView, quickLoginText,
                    quickLoginView, termslineLayout, userLogin);
        }
        // Reached only through a break. The exception carries the full resource name of id rather
        // than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
