/*
 * Binds a modal selection item made of a container view, a left image, a label, a right image and
 * a title under a ConstraintLayout root. inflate creates the layout detached and hands it to bind,
 * which resolves the five children by id in order and builds the holder only when all are present.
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

public final class SelectionLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A plain View with no cast, so any view type under item_container satisfies the lookup.
     */
    public final View container;
    public final CanvasImageView imageView;
    public final TextView label;
    /**
     * rightImage and imageView share a type, so only the constructor's argument order tells them
     * apart.
     */
    public final CanvasImageView rightImage;
    public final TextView title;

    private SelectionLayoutBinding(ConstraintLayout root, View container, CanvasImageView imageView, TextView label, CanvasImageView rightImage, TextView title) {
        this.root = root;
        this.container = container;
        this.imageView = imageView;
        this.label = label;
        this.rightImage = rightImage;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Detached inflation, so the caller is responsible for attaching getRoot().
     */
    public static SelectionLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_modal_selection_layout, null, false));
    }

    /**
     * Checks run container, image, label, right image, title, and each step sets id before its
     * lookup. A failure at the fourth step therefore leaves id as item_right_image for the
     * message. The root cast waits until the return, after all lookups.
     */
    public static SelectionLayoutBinding bind(View rootView) {
        int id;
        id = ResourceIds.item_container;
        View container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIds.item_image_view;
            CanvasImageView imageView = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.item_label;
                TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    id = ResourceIds.item_right_image;
                    CanvasImageView rightImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (rightImage != null) {
                        id = ResourceIds.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            return new SelectionLayoutBinding((ConstraintLayout) rootView, container, imageView, label, rightImage, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
