/*
 * Binds the generic permission screen layout. inflate builds the tree from its resource, and bind
 * collects the description text, the action button and the image, returning them together with the
 * root ConstraintLayout. The container, content container and image container lookups are fetched
 * without checks and may be null. The other three views are required in a fixed order, and a
 * missing one ends in an exception that names it.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivityGenericPermissionBinding implements ViewBinding {
    public final AndesTextView description;
    public final AndesButton genericPermissionActionButton;
    public final ImageView genericPermissionImage;
    public final ConstraintLayout root;

    private ActivityGenericPermissionBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ConstraintLayout constraintLayout2, AndesTextView andesTextView, AndesButton andesButton, ImageView imageView, ConstraintLayout constraintLayout3) {
        this.root = constraintLayout;
        this.description = andesTextView;
        this.genericPermissionActionButton = andesButton;
        this.genericPermissionImage = imageView;
    }

    public static ActivityGenericPermissionBinding bind(View view) {
        // These two container lookups run before id is first set and are never compared with null,
        // so a layout without them still binds.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, FcuViewIds.containerLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, FcuViewIds.content_container);
        // Required views are checked description first, then the action button, then the image;
        // the first missing one decides which name the exception reports.
        int id = FcuViewIds.description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = FcuViewIds.genericPermissionActionButton;
            AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (andesButton != null) {
                id = FcuViewIds.genericPermissionImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    // The image_container lookup is also unchecked. Its result is cast to
                    // ConstraintLayout, so a view with that id of another type would throw
                    // ClassCastException here.
                    return new ActivityGenericPermissionBinding((ConstraintLayout) view, linearLayout, constraintLayout, andesTextView, andesButton, imageView, (ConstraintLayout) ViewBindings.findChildViewById(view, FcuViewIds.image_container));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityGenericPermissionBinding inflate(LayoutInflater layoutInflater) {
        // The root is inflated detached; its layout_ attributes apply only once a caller adds it
        // to a parent.
        return bind(layoutInflater.inflate(LayoutRes.activity_generic_permission, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
