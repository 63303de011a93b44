/*
 * Holds the views of a flipping cell, found beneath a root view by ID. bind checks eight IDs in
 * order: border, card container, container, cell image, selected cell image, label, view flipper
 * and selected image. It gives up at the first one that is absent and throws a
 * NullPointerException naming it. Once all eight are present, the constructor receives them
 * together with the root, and getRoot returns that root. The two image views and the selected
 * image are separate fields, so code can address the normal and selected visuals independently.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CellFlipperBinding implements ViewBinding {

    @NonNull
    public final FrameLayout border;

    /**
     * View found under cell_image.
     */
    @NonNull
    public final CanvasImageView cellImage;

    /**
     * View found under cell_image_selected, kept apart from cellImage.
     */
    @NonNull
    public final CanvasImageView cellImageSelected;

    @NonNull
    public final AppCompatTextView label;

    /**
     * ViewFlipper found under cell_view_flipper.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * Plain ImageView found under selected_image, distinct from the two CanvasImageView fields.
     */
    @NonNull
    public final ImageView selectedImage;

    /**
     * The view bind was called with; getRoot returns it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private and called only from bind; its nine parameters follow bind's lookup order after the
     * root.
     */
    private CellFlipperBinding(@NonNull final View rootView, @NonNull final FrameLayout border, @NonNull final CardView cardContainer, @NonNull final ConstraintLayout container, @NonNull final CanvasImageView cellImage, @NonNull final CanvasImageView cellImageSelected, @NonNull final AppCompatTextView label, @NonNull final ViewFlipper flipper, @NonNull final ImageView selectedImage) {
        this.rootView = rootView;
        this.border = border;
        this.cellImage = cellImage;
        this.cellImageSelected = cellImageSelected;
        this.label = label;
        this.flipper = flipper;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup's result is cast to its declared type, so a view of another class under one of
     * these IDs ends in a ClassCastException rather than in the NullPointerException below.
     */
    public static CellFlipperBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // For example, if the first five views exist but cell_label does not, id equals
        // ResourceIds.cell_label when the break runs, and the message names that ID.
        missingId: {
            id = ResourceIds.cell_border;
            final FrameLayout border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = ResourceIds.cell_card_container;
            final CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }

            id = ResourceIds.cell_container;
            final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.cell_image;
            final CanvasImageView cellImage = ViewBindings.findChildViewById(rootView, id);
            if (cellImage == null) {
                break missingId;
            }

            id = ResourceIds.cell_image_selected;
            final CanvasImageView cellImageSelected = ViewBindings.findChildViewById(rootView, id);
            if (cellImageSelected == null) {
                break missingId;
            }

            id = ResourceIds.cell_label;
            final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ResourceIds.cell_view_flipper;
            final ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
            if (flipper == null) {
                break missingId;
            }

            id = ResourceIds.selected_image;
            final ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed.
            return new CellFlipperBinding(rootView, border, cardContainer, container, cellImage, cellImageSelected, label, flipper, selectedImage);
        }
        // Turns the failing ID into its package:type/name form; an ID with no name makes this
        // throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
