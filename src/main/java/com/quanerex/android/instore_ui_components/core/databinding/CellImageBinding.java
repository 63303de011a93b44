/*
 * Collects the views of an image cell from a root view into typed fields. bind looks up five IDs
 * in sequence: container, image, selected image, label and the selected_image indicator. The first
 * one not found stops the lookup, and its resource name is put into a NullPointerException. With
 * all five found, the constructor is called with them and the root, which getRoot hands back.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CellImageBinding implements ViewBinding {

    /**
     * View with the cell_image ID.
     */
    @NonNull
    public final CanvasImageView image;

    /**
     * View with the cell_image_selected ID, separate from image.
     */
    @NonNull
    public final CanvasImageView imageSelected;

    /**
     * Typed as TextView, so any TextView subclass under cell_label fits here.
     */
    @NonNull
    public final TextView label;

    /**
     * The field name differs from its ID: this holds the view found under selected_image.
     */
    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final View rootView;

    /**
     * Private, so instances come only from bind; its parameters follow bind's lookup order.
     */
    private CellImageBinding(@NonNull final View rootView, @NonNull final ConstraintLayout container, @NonNull final CanvasImageView image, @NonNull final CanvasImageView imageSelected, @NonNull final TextView label, @NonNull final ImageView selectedIcon) {
        this.rootView = rootView;
        this.image = image;
        this.imageSelected = imageSelected;
        this.label = label;
        this.selectedIcon = selectedIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Returns a binding with every field non-null or throws; it never returns null.
     */
    public static CellImageBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break keeps id pointing at the failed lookup, so the exception after the block can
        // name that view.
        missingId: {
            id = ResourceIds.cell_container;
            final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.cell_image;
            final CanvasImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.cell_image_selected;
            final CanvasImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageSelected == null) {
                break missingId;
            }

            id = ResourceIds.cell_label;
            final TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ResourceIds.selected_image;
            final ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            // Runs only when every lookup found a view.
            return new CellImageBinding(rootView, container, image, imageSelected, label, selectedIcon);
        }
        // getResourceName gives the readable package:type/name form of the ID; if the ID has no
        // name, it throws Resources.NotFoundException.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
