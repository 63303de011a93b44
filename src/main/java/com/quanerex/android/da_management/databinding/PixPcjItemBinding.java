/*
 * Binds a list row with an image, a title and a trailing arrow under a ConstraintLayout root. bind
 * looks up three child IDs in order and builds the binding only when all are found; a missing one
 * ends in a NullPointerException naming its resource. inflate creates a parentless tree and passes
 * it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

/**
 * Instances are built only by bind or inflate, through the private constructor.
 */
public final class PixPcjItemBinding implements ViewBinding {
    public final ImageView arrowNext;
    public final ConstraintLayout root;
    public final TextView title;

    private PixPcjItemBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2, TextView textView) {
        this.root = rootView;
        this.arrowNext = imageView2;
        this.title = textView;
    }

    /**
     * Lookup order is arrow, image, title, and the item image is required even though it sits
     * between the other two checks.
     */
    public static PixPcjItemBinding bind(View rootView) {
        int id = DaManagementIds.arrow_next;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = DaManagementIds.item_image;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = DaManagementIds.item_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // Reached only with all three views found; the root is cast to
                    // ConstraintLayout at this point.
                    return new PixPcjItemBinding((ConstraintLayout) rootView, imageView, imageView2, textView);
                }
            }
        }
        // Example: arrow found, item image missing, so id holds the item image ID and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PixPcjItemBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must attach the
        // returned root.
        return bind(inflater.inflate(LayoutIds.da_management_pix_pcj_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
