/*
 * Binds the multiple-users layout, whose root is a FrameLayout, to two required children: a
 * background image and an AndesThumbnail. The root also serves as imageContainer. bind checks the
 * background id first and the thumbnail second, throwing a NullPointerException with the resource
 * name of the first missing id.
 */
package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.thumbnail.AndesThumbnail;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;

public final class MultipleUsersContainerBinding implements ViewBinding {
    /**
     * The same FrameLayout as root, because bind passes rootView in both positions.
     */
    public final FrameLayout imageContainer;
    public final AndesThumbnail multipleUsersImages;
    public final FrameLayout root;

    private MultipleUsersContainerBinding(FrameLayout rootView, ImageView multipleUsersImageContainerBackground, AndesThumbnail multipleUsersImages, FrameLayout imageContainer) {
        this.root = rootView;
        this.multipleUsersImages = multipleUsersImages;
        this.imageContainer = imageContainer;
    }

    /**
     * Binding succeeds only when both children exist. For example, if the background image is
     * found but multiple_users_images is not, id becomes id2 and the message names that id.
     */
    public static MultipleUsersContainerBinding bind(View rootView) {
        int id = IdResources.multiple_users_image_container_solid_background;
        ImageView multipleUsersImageContainerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (multipleUsersImageContainerBackground != null) {
            int id2 = IdResources.multiple_users_images;
            AndesThumbnail multipleUsersImages = (AndesThumbnail) ViewBindings.findChildViewById(rootView, id2);
            if (multipleUsersImages != null) {
                // The cast runs only after both lookups succeeded, so missing children are
                // reported ahead of a wrong root type.
                FrameLayout frameLayout = (FrameLayout) rootView;
                return new MultipleUsersContainerBinding(frameLayout, multipleUsersImageContainerBackground, multipleUsersImages, frameLayout);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MultipleUsersContainerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.multiplayer_commons_multiple_users_container, null, false);
        // With a null parent the layout is not attached anywhere until the caller adds it.
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
