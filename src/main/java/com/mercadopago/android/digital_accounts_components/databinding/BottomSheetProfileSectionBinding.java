/*
 * Binds the profile header of a bottom sheet: name, initials, account number, a profile action
 * label with a separate clickable view, a profile image in a CardView, and a separator. bind
 * resolves ten ids in a fixed order beneath the root, each lookup nested inside the previous one's
 * success. It throws a NullPointerException naming the first id that does not resolve. inflate
 * inflates the layout unattached and passes it to bind. Both container layouts must exist for bind
 * to succeed, while the binding exposes eight views besides the root.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class BottomSheetProfileSectionBinding implements ViewBinding {
    /**
     * The root is exposed only here and through getRoot; unlike the account item binding, no
     * container field aliases it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesTextView bottomSheetProfileAccountNumber;

    @NonNull
    public final AndesTextView bottomSheetProfileAccountProfileAction;

    /**
     * A plain View rather than a typed widget: bind keeps whatever view carries this id without a
     * cast, so any view class satisfies it, and it is distinct from the action text view above.
     */
    @NonNull
    public final View bottomSheetProfileAccountProfileActionClick;

    @NonNull
    public final ImageView bottomSheetProfileImage;

    /**
     * The CardView wrapper is exposed as a field here, so callers can reach the card itself and
     * not only the image inside it.
     */
    @NonNull
    public final CardView bottomSheetProfileImageContainer;

    @NonNull
    public final AndesTextView bottomSheetProfileInitials;

    @NonNull
    public final AndesTextView bottomSheetProfileName;

    /**
     * Resolved last, under the generic separator id; findChildViewById returns the first match in
     * child order, so if several descendants share this id, the earliest one found is bound.
     */
    @NonNull
    public final View separator;

    /**
     * Private; bind passes the cast root as rootView and is the only caller.
     */
    private BottomSheetProfileSectionBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AndesTextView bottomSheetProfileAccountNumber,
                                             @NonNull AndesTextView bottomSheetProfileAccountProfileAction,
                                             @NonNull View bottomSheetProfileAccountProfileActionClick,
                                             @NonNull ConstraintLayout bottomSheetProfileContainer,
                                             @NonNull ImageView bottomSheetProfileImage,
                                             @NonNull CardView bottomSheetProfileImageContainer,
                                             @NonNull AndesTextView bottomSheetProfileInitials,
                                             @NonNull AndesTextView bottomSheetProfileName,
                                             @NonNull ConstraintLayout bottomSheetProfileSectionContainer,
                                             @NonNull View separator) {
        this.rootView = rootView;
        this.bottomSheetProfileAccountNumber = bottomSheetProfileAccountNumber;
        this.bottomSheetProfileAccountProfileAction = bottomSheetProfileAccountProfileAction;
        this.bottomSheetProfileAccountProfileActionClick = bottomSheetProfileAccountProfileActionClick;
        this.bottomSheetProfileImage = bottomSheetProfileImage;
        this.bottomSheetProfileImageContainer = bottomSheetProfileImageContainer;
        this.bottomSheetProfileInitials = bottomSheetProfileInitials;
        this.bottomSheetProfileName = bottomSheetProfileName;
        this.separator = separator;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // hierarchy itself.
        return bind(inflater.inflate(LayoutResources.bottom_sheet_profile_section, null, false));
    }

    @NonNull
    public static BottomSheetProfileSectionBinding bind(@NonNull View rootView) {
        // The root is not cast up front: the cast happens only at construction, so every lookup
        // runs first and a root of the wrong type throws ClassCastException only after all views
        // are found.
        int id = IdResources.bottom_sheet_profile_account_number;
        AndesTextView bottomSheetProfileAccountNumber =
                (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetProfileAccountNumber != null) {
            id = IdResources.bottom_sheet_profile_account_profile_action;
            AndesTextView bottomSheetProfileAccountProfileAction =
                    (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetProfileAccountProfileAction != null) {
                id = IdResources.bottom_sheet_profile_account_profile_action_click;
                // No cast on this result, so a view of any class is accepted for the click area.
                View bottomSheetProfileAccountProfileActionClick =
                        ViewBindings.findChildViewById(rootView, id);
                if (bottomSheetProfileAccountProfileActionClick != null) {
                    id = IdResources.bottom_sheet_profile_container;
                    ConstraintLayout bottomSheetProfileContainer =
                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomSheetProfileContainer != null) {
                        id = IdResources.bottom_sheet_profile_image;
                        ImageView bottomSheetProfileImage =
                                (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (bottomSheetProfileImage != null) {
                            id = IdResources.bottom_sheet_profile_image_container;
                            CardView bottomSheetProfileImageContainer =
                                    (CardView) ViewBindings.findChildViewById(rootView, id);
                            if (bottomSheetProfileImageContainer != null) {
                                id = IdResources.bottom_sheet_profile_initials;
                                AndesTextView bottomSheetProfileInitials =
                                        (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                if (bottomSheetProfileInitials != null) {
                                    id = IdResources.bottom_sheet_profile_name;
                                    AndesTextView bottomSheetProfileName =
                                            (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (bottomSheetProfileName != null) {
                                        id = IdResources.bottom_sheet_profile_section_container;
                                        ConstraintLayout bottomSheetProfileSectionContainer =
                                                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (bottomSheetProfileSectionContainer != null) {
                                            id = IdResources.separator;
                                            View separator = ViewBindings.findChildViewById(rootView, id);
                                            if (separator != null) {
                                                return new BottomSheetProfileSectionBinding((ConstraintLayout) rootView,
                                                        bottomSheetProfileAccountNumber, bottomSheetProfileAccountProfileAction,
                                                        bottomSheetProfileAccountProfileActionClick, bottomSheetProfileContainer,
                                                        bottomSheetProfileImage, bottomSheetProfileImageContainer,
                                                        bottomSheetProfileInitials, bottomSheetProfileName,
                                                        bottomSheetProfileSectionContainer, separator);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout with everything except the profile name fails at the eighth step, so
        // id equals IdResources.bottom_sheet_profile_name and the message carries that resource
        // name, even if later views such as the separator are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
