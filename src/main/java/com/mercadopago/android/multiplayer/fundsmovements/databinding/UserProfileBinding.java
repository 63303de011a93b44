/*
 * Binds the user profile layout to typed references for its title, subtitle and thumbnail views
 * and its ConstraintLayout root. bind looks up each required child by ID in a fixed order, then
 * either builds the binding or throws an exception naming the first missing ID. inflate creates
 * the layout without a parent and passes its root to bind.
 */
package com.mercadopago.android.multiplayer.fundsmovements.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.fundsmovements.Layouts;
import com.mercadopago.android.multiplayer.fundsmovements.ViewIds;

public final class UserProfileBinding implements ViewBinding {
    public final AndesTextView title;
    public final AndesTextView subtitle;
    public final AndesThumbnail thumbnail;
    public final ConstraintLayout rootView;

    private UserProfileBinding(
        ConstraintLayout rootView,
        AndesTextView description,
        AndesThumbnail image,
        AndesTextView subtitle,
        AndesTextView title) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = image;
    }

    /**
     * Lookups run in the order description, image, subtitle, title. id is reassigned before each
     * one, so when a lookup returns null, id still holds the ID that failed and the message below
     * names it. The root must be a ConstraintLayout, or the cast at the return throws
     * ClassCastException.
     */
    public static UserProfileBinding bind(View rootView) {
        int id = ViewIds.description;
        AndesTextView description = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            id = ViewIds.image;
            AndesThumbnail image = (AndesThumbnail) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ViewIds.subtitle;
                AndesTextView subtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = ViewIds.title;
                    AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        return new UserProfileBinding((ConstraintLayout) rootView, description, image, subtitle, title);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static UserProfileBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the returned root
        // has no parent and the caller must add it to a hierarchy.
        return bind(inflater.inflate(Layouts.funds_movements_user_profile, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
