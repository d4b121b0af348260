/*
 * Wraps an inflated gender and birthday form in a typed holder for its back icon, birthday row and
 * text, female and male options and next control. The inflate overloads create the tree from the
 * layout resource and pass the root to bind. bind finds all six children by id in a fixed order
 * before building the holder. A missing one ends binding with an exception naming its id.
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
 * Holds the views of R.layout.alteza_layout_fragment_fill_gender. Every field is set once, by bind, and is never null.
 */
public final class FragmentFillGenderBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the form's root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView fillGenderBack;

    /**
     * The row container and the birthday text are bound as two separate views, each with its own
     * required id.
     */
    @NonNull
    public final LinearLayout fillGenderBirthdayRow;

    @NonNull
    public final TextView fillGenderBirthday;

    @NonNull
    public final TextView fillGenderFemale;

    @NonNull
    public final TextView fillGenderMale;

    @NonNull
    public final TextView fillGenderNext;

    private FragmentFillGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView fillGenderBack, @NonNull LinearLayout fillGenderBirthdayRow, @NonNull TextView fillGenderBirthday, @NonNull TextView fillGenderFemale, @NonNull TextView fillGenderMale, @NonNull TextView fillGenderNext) {
        this.rootView = rootView;
        this.fillGenderBack = fillGenderBack;
        this.fillGenderBirthdayRow = fillGenderBirthdayRow;
        this.fillGenderBirthday = fillGenderBirthday;
        this.fillGenderFemale = fillGenderFemale;
        this.fillGenderMale = fillGenderMale;
        this.fillGenderNext = fillGenderNext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached form root with no container layout params.
     */
    @NonNull
    public static FragmentFillGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFillGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind gets the form root; addView then attaches it and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.alteza_layout_fragment_fill_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFillGenderBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so on a break it holds the id that was absent. For
        // example, a layout without fill_gender_male breaks with id equal to
        // R.id.fill_gender_male, and fill_gender_next is never searched.
        int id;
        missingId: {
            id = R.id.fill_gender_back;
            ImageView fillGenderBack = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderBack == null) {
                break missingId;
            }

            id = R.id.fill_gender_birthday_row;
            LinearLayout fillGenderBirthdayRow = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderBirthdayRow == null) {
                break missingId;
            }

            id = R.id.fill_gender_birthday;
            TextView fillGenderBirthday = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderBirthday == null) {
                break missingId;
            }

            id = R.id.fill_gender_female;
            TextView fillGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderFemale == null) {
                break missingId;
            }

            id = R.id.fill_gender_male;
            TextView fillGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderMale == null) {
                break missingId;
            }

            id = R.id.fill_gender_next;
            TextView fillGenderNext = ViewBindings.findChildViewById(rootView, id);
            if (fillGenderNext == null) {
                break missingId;
            }

            // Built only when all six lookups have returned views.
            return new FragmentFillGenderBinding((LinearLayout) rootView, fillGenderBack, fillGenderBirthdayRow, fillGenderBirthday, fillGenderFemale, fillGenderMale, fillGenderNext);
        }
        // Converts the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
