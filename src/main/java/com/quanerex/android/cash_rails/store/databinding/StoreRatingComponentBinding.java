/*
 * Binds the store rating layout to typed references for its average-rating label, count label and
 * image. inflate creates the layout unattached and hands it to bind. bind requires all three
 * children and keeps them in final fields with the root ConstraintLayout, which getRoot returns.
 */
package com.quanerex.android.cash_rails.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cash_rails.store.LayoutIds;
import com.quanerex.android.cash_rails.store.ViewIds;
import com.quanerex.android.cash_rails.ui_component.label.LabelComponent;

public final class StoreRatingComponentBinding implements ViewBinding {
    public final LabelComponent averageRatingLabel;
    public final LabelComponent countRatingLabel;
    public final ConstraintLayout rootView;
    public final ImageView ratingImage;

    private StoreRatingComponentBinding(ConstraintLayout constraintLayout, LabelComponent labelComponent, LabelComponent labelComponent2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.averageRatingLabel = labelComponent;
        this.countRatingLabel = labelComponent2;
        this.ratingImage = imageView;
    }

    public static StoreRatingComponentBinding bind(View view) {
        // Lookups run in the order average, count, image. i holds the ID of the current one, so
        // if, say, count_rating is missing, the exception names count_rating and the image is
        // never looked up.
        int i = ViewIds.average_rating;
        LabelComponent labelComponent = (LabelComponent) ViewBindings.findChildViewById(view, i);
        if (labelComponent != null) {
            i = ViewIds.count_rating;
            LabelComponent labelComponent2 = (LabelComponent) ViewBindings.findChildViewById(view, i);
            if (labelComponent2 != null) {
                i = ViewIds.image_rating;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // Requires the root passed to bind to be a ConstraintLayout, or the cast
                    // throws.
                    return new StoreRatingComponentBinding((ConstraintLayout) view, labelComponent, labelComponent2, imageView);
                }
            }
        }
        // Reached only after a null lookup. The missing view's resource name is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreRatingComponentBinding inflate(LayoutInflater layoutInflater) {
        // The inflated root is not attached to any parent, so the caller must add getRoot()
        // itself.
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_store_rating_component, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
