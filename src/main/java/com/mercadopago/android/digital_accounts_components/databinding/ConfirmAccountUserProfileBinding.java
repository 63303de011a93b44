/*
 * Binds a profile layout rooted at a ConstraintLayout with title, subtitle and description texts,
 * a profile image inside an image container, and an initials text. inflate builds the tree, and
 * bind resolves six child IDs in order, creating the binding only when all of them exist and
 * otherwise throwing a NullPointerException that names the first missing ID.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

public final class ConfirmAccountUserProfileBinding implements ViewBinding {
    public final AndesTextView description;
    public final ImageView profileImage;
    /**
     * The layout must contain both the profile image and the initials view for bind to succeed.
     */
    public final AndesTextView profileInitials;
    public final ConstraintLayout rootView;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    /**
     * Arguments are positional; the four AndesTextView parameters follow the order description,
     * initials, subtitle, title, matching bind's call.
     */
    private ConfirmAccountUserProfileBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, CardView cardView, ImageView imageView, AndesTextView andesTextView2, AndesTextView andesTextView3, AndesTextView andesTextView4) {
        this.rootView = constraintLayout;
        this.description = andesTextView;
        this.profileImage = imageView;
        this.profileInitials = andesTextView2;
        this.subtitle = andesTextView3;
        this.title = andesTextView4;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ConfirmAccountUserProfileBinding inflate(LayoutInflater layoutInflater) {
        // Uses a null parent with attachToRoot false, so the root is returned detached.
        return bind(layoutInflater.inflate(LayoutResources.confirm_account_user_profile, null, false));
    }

    public static ConfirmAccountUserProfileBinding bind(View view) {
        // id is updated ahead of each lookup; if description, image_container and profile_image
        // exist but profile_initials does not, the exception names profile_initials.
        int id = IdResources.description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = IdResources.image_container;
            // image_container must be a CardView, or the cast throws ClassCastException.
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = IdResources.profile_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = IdResources.profile_initials;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView2 != null) {
                        id = IdResources.subtitle;
                        AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (andesTextView3 != null) {
                            id = IdResources.title;
                            AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (andesTextView4 != null) {
                                // The root cast happens last, after all six children are found.
                                return new ConfirmAccountUserProfileBinding((ConstraintLayout) view, andesTextView, cardView, imageView, andesTextView2, andesTextView3, andesTextView4);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
