/*
 * Binds the basic rating layout: a ConstraintLayout root with a required image and text, looked up
 * by the same IDs as the large rating binding but with no timer. inflate creates the layout
 * detached and passes it to bind.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class RatingViewBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final CanvasImageView image;
    public final ConstraintLayout rootView;
    public final TextView text;

    private RatingViewBinding(ConstraintLayout rootView, ConstraintLayout container, CanvasImageView image, TextView text) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
        this.text = text;
    }

    public static RatingViewBinding bind(View view) {
        // The cast happens before the lookups, so a root that is not a ConstraintLayout throws
        // ClassCastException rather than the missing-view exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = ResourceIds.right_top_content_image;
        CanvasImageView canvasImageView = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (canvasImageView != null) {
            id = ResourceIds.right_top_content_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is passed twice, so container and rootView refer to the same layout.
                return new RatingViewBinding(constraintLayout, constraintLayout, canvasImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RatingViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_rating_view, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
