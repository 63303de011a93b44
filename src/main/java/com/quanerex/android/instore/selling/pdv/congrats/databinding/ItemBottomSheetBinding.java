/*
 * Wraps an inflated item layout and exposes its image, title and separator child views as typed
 * fields. bind looks up each child by id in a fixed order and throws on the first one that is
 * absent. inflate builds the layout without a parent and then passes it to bind, and getRoot
 * returns the root view.
 */
package com.quanerex.android.instore.selling.pdv.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.selling.pdv.congrats.CongratsResourceIds;
import com.quanerex.android.instore.selling.pdv.congrats.LayoutResourceIds;

public final class ItemBottomSheetBinding implements ViewBinding {
    public final ImageView itemImage;
    public final AndesTextView itemTitle;
    public final ConstraintLayout rootView;
    public final View viewSpaceSeparator;

    private ItemBottomSheetBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView, View view) {
        this.rootView = constraintLayout;
        this.itemImage = imageView;
        this.itemTitle = andesTextView;
        this.viewSpaceSeparator = view;
    }

    public static ItemBottomSheetBinding bind(View view) {
        // i2 is reassigned before each lookup so that, when a lookup returns null, the exception
        // names the id that was actually missing.
        int i2 = CongratsResourceIds.item_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
        if (imageView != null) {
            i2 = CongratsResourceIds.item_title;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
            if (andesTextView != null) {
                i2 = CongratsResourceIds.view_space_separator;
                View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(view, i2);
                if (findViewById != null) {
                    // The casts assume a ConstraintLayout root and children of the declared types;
                    // a type mismatch throws ClassCastException instead of the
                    // NullPointerException below.
                    return new ItemBottomSheetBinding((ConstraintLayout) view, imageView, andesTextView, findViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ItemBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, so the caller
        // must add getRoot to a view hierarchy itself.
        return bind(layoutInflater.inflate(LayoutResourceIds.isp_sf_pdv_congrats_item_bottom_sheet, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
