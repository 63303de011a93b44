/*
 * Binds an image row whose root constraint layout holds one required image view. bind casts the
 * root, finds the image by id and returns a binding whose root and container are that same layout;
 * when the image is absent it throws naming the id. inflate builds the layout without a parent and
 * hands it to bind.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.prepaid.common.ui.GenericImageView;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderImageRowBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final GenericImageView imageView;
    public final ConstraintLayout root;

    private PrepaidHolderImageRowBinding(final ConstraintLayout rootView, final ConstraintLayout container, final GenericImageView imageView) {
        this.root = rootView;
        this.container = container;
        this.imageView = imageView;
    }

    public static PrepaidHolderImageRowBinding bind(final View view) {
        final ConstraintLayout constraintLayout = (ConstraintLayout)view;
        final int imageRowImageView = PrepaidIds.imageRowImageView;
        // findChildViewById searches the views below the root, not the root itself, and returns
        // null when none has the id, which routes control to the throw.
        final GenericImageView genericImageView = (GenericImageView)ViewBindings.findChildViewById(view, imageRowImageView);
        if (genericImageView != null) {
            return new PrepaidHolderImageRowBinding(constraintLayout, constraintLayout, genericImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageRowImageView)));
    }

    public static PrepaidHolderImageRowBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_image_row, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
