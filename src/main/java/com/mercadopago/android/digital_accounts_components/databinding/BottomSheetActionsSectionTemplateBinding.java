/*
 * Binds the action row template of a bottom sheet: an image inside a CardView, a title and a
 * navigate icon, all under a ConstraintLayout root. inflate creates the layout with no parent and
 * hands it to bind. bind casts the root first and then looks up four ids in order, stopping at the
 * first one that is missing and throwing with that id's resource name. Only when all four are
 * found does it build the binding, whose rootView and container fields hold the same view.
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

public final class BottomSheetActionsSectionTemplateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView bottomSheetActionImage;

    @NonNull
    public final ImageView bottomSheetActionNavigate;

    @NonNull
    public final AndesTextView bottomSheetActionTitle;

    /**
     * Private, so only bind creates instances; container receives the same root object as
     * rootView.
     */
    private BottomSheetActionsSectionTemplateBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull ConstraintLayout container,
                                                      @NonNull ImageView bottomSheetActionImage,
                                                      @NonNull CardView bottomSheetActionImageContainer,
                                                      @NonNull ImageView bottomSheetActionNavigate,
                                                      @NonNull AndesTextView bottomSheetActionTitle) {
        this.rootView = rootView;
        this.container = container;
        this.bottomSheetActionImage = bottomSheetActionImage;
        this.bottomSheetActionNavigate = bottomSheetActionNavigate;
        this.bottomSheetActionTitle = bottomSheetActionTitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetActionsSectionTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the row is not attached and no LayoutParams are built from the root
        // element; the caller adds getRoot() to a parent.
        return bind(inflater.inflate(LayoutResources.bottom_sheet_actions_section_template, null, false));
    }

    @NonNull
    public static BottomSheetActionsSectionTemplateBinding bind(@NonNull View rootView) {
        // The cast comes first, so a root of any other type fails with ClassCastException before
        // any lookup.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // Lookup order is image, image wrapper, navigate icon, title; when several are missing,
        // only the earliest in this order is reported.
        int id = IdResources.bottom_sheet_action_image;
        ImageView bottomSheetActionImage =
                (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetActionImage != null) {
            id = IdResources.bottom_sheet_action_image_container;
            CardView bottomSheetActionImageContainer =
                    (CardView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetActionImageContainer != null) {
                id = IdResources.bottom_sheet_action_navigate;
                ImageView bottomSheetActionNavigate =
                        (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (bottomSheetActionNavigate != null) {
                    id = IdResources.bottom_sheet_action_title;
                    AndesTextView bottomSheetActionTitle =
                            (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (bottomSheetActionTitle != null) {
                        return new BottomSheetActionsSectionTemplateBinding(root, root,
                                bottomSheetActionImage, bottomSheetActionImageContainer,
                                bottomSheetActionNavigate, bottomSheetActionTitle);
                    }
                }
            }
        }
        // id still holds the id of the failing lookup. For example, if the image is found but its
        // CardView wrapper is absent, id has already moved to bottom_sheet_action_image_container,
        // and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
