/*
 * Binds the password screen layout of the login flow: a LinearLayout root with a toolbar, a back
 * image, two password EditTexts each paired with a toggle image, and a submit text view. inflate
 * creates the view tree and calls bind. bind resolves the seven ids in order and throws on the
 * first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_login_password. Every field is set once, by bind, and is never null.
 */
public final class LoginPasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The androidx.appcompat Toolbar, not the platform one. The layout must declare that class or
     * a subclass under toolbar, or bind throws ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView backButton;

    /**
     * editNewPassword and editNewPasswordAgain are two separate EditTexts; the binding only
     * exposes them and compares nothing.
     */
    @NonNull
    public final EditText editNewPassword;

    /**
     * Each toggle ImageView is a separate view from its EditText, and bind wires no behavior
     * between them.
     */
    @NonNull
    public final ImageView toggleNewPassword;

    @NonNull
    public final EditText editNewPasswordAgain;

    @NonNull
    public final ImageView toggleConfirmPassword;

    @NonNull
    public final TextView submitButton;

    /**
     * Private, so every instance comes from bind with all seven views found.
     */
    private LoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull EditText editNewPassword, @NonNull ImageView toggleNewPassword, @NonNull EditText editNewPasswordAgain, @NonNull ImageView toggleConfirmPassword, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.editNewPassword = editNewPassword;
        this.toggleNewPassword = toggleNewPassword;
        this.editNewPasswordAgain = editNewPasswordAgain;
        this.toggleConfirmPassword = toggleConfirmPassword;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so the result is the layout's own root. Attaching,
        // when asked, is done below with addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.alteza_layout_activity_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups, from toolbar to submit_button. A null at any step breaks out with id
        // holding that step's id and skips the rest.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.edit_new_password;
            EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (editNewPassword == null) {
                break missingId;
            }

            id = R.id.toggle_new_password;
            ImageView toggleNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (toggleNewPassword == null) {
                break missingId;
            }

            id = R.id.edit_new_password_again;
            EditText editNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (editNewPasswordAgain == null) {
                break missingId;
            }

            id = R.id.toggle_confirm_password;
            ImageView toggleConfirmPassword = ViewBindings.findChildViewById(rootView, id);
            if (toggleConfirmPassword == null) {
                break missingId;
            }

            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Reached only when all seven views have been found; the root is cast last.
            return new LoginPasswordBinding((LinearLayout) rootView, toolbar, backButton, editNewPassword, toggleNewPassword, editNewPasswordAgain, toggleConfirmPassword, submitButton);
        }
        // If edit_new_password_again is absent, the message ends in id/edit_new_password_again,
        // and toggle_confirm_password and submit_button are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
