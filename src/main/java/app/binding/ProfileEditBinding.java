/*
 * Binds the profile edit screen's views, 27 children in all. For each of age, country, gender,
 * nickname, signature, ucode and voice it holds a ConstraintLayout plus related texts, arrows or
 * images. The class offers only bind, so the layout must be inflated elsewhere and its root passed
 * in. bind resolves every ID in a fixed order and builds the binding, or throws naming the first
 * absent one. The root is kept as a plain View and never cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alteza.app.R;
import com.alteza.pictureservice.view.FCHeadImageView;

public final class ProfileEditBinding implements ViewBinding {
    /**
     * Typed View and stored without a cast, so bind accepts a root of any class.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ageArrow;

    @NonNull
    public final ConstraintLayout ageLayout;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final ImageView countryArrow;

    @NonNull
    public final ConstraintLayout countryLayout;

    /**
     * A second container in the country group besides countryLayout. bind requires both, so
     * removing either from the layout makes bind throw.
     */
    @NonNull
    public final LinearLayout countryMainLayout;

    @NonNull
    public final TextView countryText;

    /**
     * The only FCHeadImageView in this binding; the type check for it happens in bind.
     */
    @NonNull
    public final FCHeadImageView countryView;

    @NonNull
    public final ImageView genderArrow;

    @NonNull
    public final ConstraintLayout genderLayout;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView genderTitle;

    @NonNull
    public final ImageView nicknameArrow;

    @NonNull
    public final ConstraintLayout nicknameLayout;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final ImageView signatureArrow;

    @NonNull
    public final ConstraintLayout signatureLayout;

    @NonNull
    public final TextView signatureText;

    @NonNull
    public final TextView signatureTitle;

    @NonNull
    public final TextView ucodeCopy;

    @NonNull
    public final ConstraintLayout ucodeLayout;

    @NonNull
    public final TextView ucodeText;

    @NonNull
    public final ImageView voiceArrow;

    @NonNull
    public final ConstraintLayout voiceLayout;

    @NonNull
    public final LinearLayout voiceMainLayout;

    @NonNull
    public final TextView voiceText;

    /**
     * A plain ImageView, unlike countryView, so any ImageView or subclass at voice_view satisfies
     * bind.
     */
    @NonNull
    public final ImageView voiceView;

    /**
     * Private, so instances come only from bind. Parameters follow the same alphabetical order as
     * the fields, age through voice.
     */
    private ProfileEditBinding(@NonNull View rootView, @NonNull ImageView ageArrow,
            @NonNull ConstraintLayout ageLayout, @NonNull TextView ageText,
            @NonNull ImageView countryArrow, @NonNull ConstraintLayout countryLayout,
            @NonNull LinearLayout countryMainLayout, @NonNull TextView countryText,
            @NonNull FCHeadImageView countryView, @NonNull ImageView genderArrow,
            @NonNull ConstraintLayout genderLayout, @NonNull TextView genderText,
            @NonNull TextView genderTitle, @NonNull ImageView nicknameArrow,
            @NonNull ConstraintLayout nicknameLayout, @NonNull TextView nicknameText,
            @NonNull ImageView signatureArrow, @NonNull ConstraintLayout signatureLayout,
            @NonNull TextView signatureText, @NonNull TextView signatureTitle,
            @NonNull TextView ucodeCopy, @NonNull ConstraintLayout ucodeLayout,
            @NonNull TextView ucodeText, @NonNull ImageView voiceArrow,
            @NonNull ConstraintLayout voiceLayout, @NonNull LinearLayout voiceMainLayout,
            @NonNull TextView voiceText, @NonNull ImageView voiceView) {
        this.rootView = rootView;
        this.ageArrow = ageArrow;
        this.ageLayout = ageLayout;
        this.ageText = ageText;
        this.countryArrow = countryArrow;
        this.countryLayout = countryLayout;
        this.countryMainLayout = countryMainLayout;
        this.countryText = countryText;
        this.countryView = countryView;
        this.genderArrow = genderArrow;
        this.genderLayout = genderLayout;
        this.genderText = genderText;
        this.genderTitle = genderTitle;
        this.nicknameArrow = nicknameArrow;
        this.nicknameLayout = nicknameLayout;
        this.nicknameText = nicknameText;
        this.signatureArrow = signatureArrow;
        this.signatureLayout = signatureLayout;
        this.signatureText = signatureText;
        this.signatureTitle = signatureTitle;
        this.ucodeCopy = ucodeCopy;
        this.ucodeLayout = ucodeLayout;
        this.ucodeText = ucodeText;
        this.voiceArrow = voiceArrow;
        this.voiceLayout = voiceLayout;
        this.voiceMainLayout = voiceMainLayout;
        this.voiceText = voiceText;
        this.voiceView = voiceView;
    }

    /**
     * Returns the root exactly as it was passed to bind. Callers that need a specific layout type
     * must cast it themselves.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The root must contain all 27 IDs beneath it. Each lookup goes through findChildViewById,
     * which searches only rootView's descendants and finds nothing if rootView is not a ViewGroup,
     * so such a root fails at the first ID.
     */
    @NonNull
    public static ProfileEditBinding bind(@NonNull View rootView) {
        // Every child view is required; the first missing one is reported by its ID.
        int id;
        // Lookups follow field order, age through voice. Example: if gender_title is missing, the
        // eleven earlier lookups succeed and id is R.id.gender_title when the block breaks. The
        // fifteen views after it are never checked, so a layout missing several views reports only
        // the first of them.
        missingId: {
            id = R.id.age_arrow;
            ImageView ageArrow = ViewBindings.findChildViewById(rootView, id);
            if (ageArrow == null) {
                break missingId;
            }

            id = R.id.age_layout;
            ConstraintLayout ageLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageLayout == null) {
                break missingId;
            }

            id = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.country_arrow;
            ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
            if (countryArrow == null) {
                break missingId;
            }

            id = R.id.country_layout;
            ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.country_main_layout;
            LinearLayout countryMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryMainLayout == null) {
                break missingId;
            }

            id = R.id.country_text;
            TextView countryText = ViewBindings.findChildViewById(rootView, id);
            if (countryText == null) {
                break missingId;
            }

            // Assigning the generic lookup result to FCHeadImageView inserts a cast. A view of the
            // wrong class at this ID therefore throws ClassCastException instead of taking the
            // missing-ID path.
            id = R.id.country_view;
            FCHeadImageView countryView = ViewBindings.findChildViewById(rootView, id);
            if (countryView == null) {
                break missingId;
            }

            id = R.id.gender_arrow;
            ImageView genderArrow = ViewBindings.findChildViewById(rootView, id);
            if (genderArrow == null) {
                break missingId;
            }

            id = R.id.gender_layout;
            ConstraintLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
            if (genderLayout == null) {
                break missingId;
            }

            id = R.id.gender_text;
            TextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.gender_title;
            TextView genderTitle = ViewBindings.findChildViewById(rootView, id);
            if (genderTitle == null) {
                break missingId;
            }

            id = R.id.nickname_arrow;
            ImageView nicknameArrow = ViewBindings.findChildViewById(rootView, id);
            if (nicknameArrow == null) {
                break missingId;
            }

            id = R.id.nickname_layout;
            ConstraintLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.nickname_text;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = R.id.signature_arrow;
            ImageView signatureArrow = ViewBindings.findChildViewById(rootView, id);
            if (signatureArrow == null) {
                break missingId;
            }

            id = R.id.signature_layout;
            ConstraintLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
            if (signatureLayout == null) {
                break missingId;
            }

            id = R.id.signature_text;
            TextView signatureText = ViewBindings.findChildViewById(rootView, id);
            if (signatureText == null) {
                break missingId;
            }

            id = R.id.signature_title;
            TextView signatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (signatureTitle == null) {
                break missingId;
            }

            id = R.id.ucode_copy;
            TextView ucodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (ucodeCopy == null) {
                break missingId;
            }

            id = R.id.ucode_layout;
            ConstraintLayout ucodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (ucodeLayout == null) {
                break missingId;
            }

            id = R.id.ucode_text;
            TextView ucodeText = ViewBindings.findChildViewById(rootView, id);
            if (ucodeText == null) {
                break missingId;
            }

            id = R.id.voice_arrow;
            ImageView voiceArrow = ViewBindings.findChildViewById(rootView, id);
            if (voiceArrow == null) {
                break missingId;
            }

            id = R.id.voice_layout;
            ConstraintLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceLayout == null) {
                break missingId;
            }

            id = R.id.voice_main_layout;
            LinearLayout voiceMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceMainLayout == null) {
                break missingId;
            }

            id = R.id.voice_text;
            TextView voiceText = ViewBindings.findChildViewById(rootView, id);
            if (voiceText == null) {
                break missingId;
            }

            // The last of the 27 lookups. Passing this check is the only way to reach the return
            // below.
            id = R.id.voice_view;
            ImageView voiceView = ViewBindings.findChildViewById(rootView, id);
            if (voiceView == null) {
                break missingId;
            }

            // Every local is non-null here, because each lookup either assigned a view or broke
            // out. Many arguments share a type, so they must stay in the constructor's parameter
            // order: swapping two TextViews would still compile but bind the wrong views.
            return new ProfileEditBinding(rootView, ageArrow, ageLayout, ageText, countryArrow,
                    countryLayout, countryMainLayout, countryText, countryView, genderArrow,
                    genderLayout, genderText, genderTitle, nicknameArrow, nicknameLayout,
                    nicknameText, signatureArrow, signatureLayout, signatureText, signatureTitle,
                    ucodeCopy, ucodeLayout, ucodeText, voiceArrow, voiceLayout, voiceMainLayout,
                    voiceText, voiceView);
        }
        // Reached only by a break, never by falling through, because the labeled block ends in a
        // return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
