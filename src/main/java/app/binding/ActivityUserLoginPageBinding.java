/*
 * Wraps the login page layout, whose root is a LinearLayout, in a typed holder for two edit texts
 * and two text views. inflate builds the view tree from the layout and hands it to bind. bind
 * looks up each child by id and either returns a filled holder or throws, naming the first id it
 * could not find. Callers that already have an inflated view can skip inflate and call bind
 * directly. getRoot then returns the view that was given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;

/**
 * Holds the views of R.layout.alteza_layout_activity_user_login_page. Every field is set once, by bind, and is never null.
 */
public final class ActivityUserLoginPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText bindingAccountEditText;

    @NonNull
    public final EditText bindingPwdEditText;

    @NonNull
    public final TextView clickCancel;

    @NonNull
    public final TextView clickToLogin;

    private ActivityUserLoginPageBinding(@NonNull LinearLayout rootView, @NonNull EditText bindingAccountEditText, @NonNull EditText bindingPwdEditText, @NonNull TextView clickCancel, @NonNull TextView clickToLogin) {
        this.rootView = rootView;
        this.bindingAccountEditText = bindingAccountEditText;
        this.bindingPwdEditText = bindingPwdEditText;
        this.clickCancel = clickCancel;
        this.clickToLogin = clickToLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserLoginPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserLoginPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes in with attachToRoot false so the inflater can build layout params from
        // it, and attaching is done by hand below. When attachToParent is true, parent must not be
        // null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.alteza_layout_activity_user_login_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserLoginPageBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id into id before searching, so when a lookup returns null and
        // breaks out of the block, id still names that view. Lookups run in field order: with both
        // edit texts missing, the message names binding_account_edit_text.
        missingId: {
            id = R.id.binding_account_edit_text;
            EditText bindingAccountEditText = ViewBindings.findChildViewById(rootView, id);
            if (bindingAccountEditText == null) {
                break missingId;
            }

            id = R.id.binding_pwd_edit_text;
            EditText bindingPwdEditText = ViewBindings.findChildViewById(rootView, id);
            if (bindingPwdEditText == null) {
                break missingId;
            }

            id = R.id.click_cancel;
            TextView clickCancel = ViewBindings.findChildViewById(rootView, id);
            if (clickCancel == null) {
                break missingId;
            }

            id = R.id.click_to_login;
            TextView clickToLogin = ViewBindings.findChildViewById(rootView, id);
            if (clickToLogin == null) {
                break missingId;
            }

            // The cast needs the given view to be a LinearLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityUserLoginPageBinding((LinearLayout) rootView, bindingAccountEditText, bindingPwdEditText, clickCancel, clickToLogin);
        }
        // Only a break reaches this line; getResourceName turns the int id into its full
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
