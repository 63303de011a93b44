/*
 * Typed binding for a banner row whose root must be a ConstraintLayout containing an ImageView and
 * an AndesTextView, each found by id. inflate builds the layout without a parent and hands it to
 * bind. bind checks the two children in order and throws if either is missing.
 */
package com.quanerex.android.regulations.ifpe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.regulations.ifpe.LayoutIds;
import com.quanerex.android.regulations.ifpe.RegulationsResourceIds;

public final class BannerItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final ConstraintLayout container;
    public final AndesTextView message;

    /**
     * rootView and container receive the same ConstraintLayout instance, because bind passes the
     * root in twice.
     */
    private BannerItemBinding(
        ConstraintLayout rootView,
        ImageView image,
        AndesTextView message,
        ConstraintLayout constraintLayout
        ) {
        this.rootView = rootView;
        this.image = image;
        this.message = message;
        this.container = constraintLayout;
    }

    public static BannerItemBinding bind(View view) {
        int id = RegulationsResourceIds.regulations_banner_image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = RegulationsResourceIds.regulations_banner_message;
            AndesTextView message = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (message != null) {
                // The cast runs only after both children are found, so a root of another type
                // fails here with ClassCastException instead of the NullPointerException below.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new BannerItemBinding(constraintLayout, image, message, constraintLayout);
            }
        }
        // id names the first lookup that returned null: the image id if the image is missing,
        // otherwise the message id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BannerItemBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is detached and the caller must
        // add it to a container.
        return bind(inflater.inflate(LayoutIds.regulations_banner_item, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
