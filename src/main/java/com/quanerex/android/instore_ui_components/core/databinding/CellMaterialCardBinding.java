/*
 * Binds a Material card cell's views from a root view to typed fields. bind searches nine IDs in
 * turn: border, card container, container, cell image, image container, selected image, label,
 * view flipper and selected_image. The first missing ID ends the search with a
 * NullPointerException carrying its resource name. Unlike the plain card bindings, the card
 * container here must be a MaterialCardView, and an extra image container must be present. When
 * every view is found, they go to the constructor with the root, and getRoot returns that root.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CellMaterialCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout border;

    /**
     * The view found under cell_card_container; this binding expects a MaterialCardView at that
     * ID.
     */
    @NonNull
    public final MaterialCardView cardContainer;

    /**
     * View found under cell_image.
     */
    @NonNull
    public final CanvasImageView cellImage;

    /**
     * View found under cell_image_selected; the field is named imageSelected, not
     * cellImageSelected.
     */
    @NonNull
    public final CanvasImageView imageSelected;

    @NonNull
    public final AppCompatTextView label;

    /**
     * ViewFlipper found under cell_view_flipper.
     */
    @NonNull
    public final ViewFlipper flipper;

    /**
     * ImageView found under selected_image.
     */
    @NonNull
    public final ImageView selectedImage;

    /**
     * The view passed to bind; all other fields come from lookups beneath it.
     */
    @NonNull
    public final View rootView;

    /**
     * Private and reached only from bind; the ten parameters follow bind's lookup order.
     */
    private CellMaterialCardBinding(@NonNull final View rootView, @NonNull final FrameLayout border, @NonNull final MaterialCardView cardContainer, @NonNull final ConstraintLayout container, @NonNull final CanvasImageView cellImage, @NonNull final ConstraintLayout imageContainer, @NonNull final CanvasImageView imageSelected, @NonNull final AppCompatTextView label, @NonNull final ViewFlipper flipper, @NonNull final ImageView selectedImage) {
        this.rootView = rootView;
        this.border = border;
        this.cardContainer = cardContainer;
        this.cellImage = cellImage;
        this.imageSelected = imageSelected;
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
     * Each found view is cast to its declared type, so a plain CardView under cell_card_container
     * fails with a ClassCastException rather than with the NullPointerException below.
     */
    public static CellMaterialCardBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Any break leaves id set to the lookup that just failed; the code after the block reads
        // it to build the message.
        missingId: {
            id = ResourceIds.cell_border;
            final FrameLayout border = ViewBindings.findChildViewById(rootView, id);
            if (border == null) {
                break missingId;
            }

            id = ResourceIds.cell_card_container;
            final MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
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

            // This ID must exist for bind to succeed, even though the plain card bindings never
            // check it.
            id = ResourceIds.cell_image_container;
            final ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            // For example, if cell_image_container exists but cell_image_selected does not, the
            // break here leaves id equal to ResourceIds.cell_image_selected, and that name appears
            // in the exception.
            id = ResourceIds.cell_image_selected;
            final CanvasImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
            if (imageSelected == null) {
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

            // Reached only when all nine lookups returned a view.
            return new CellMaterialCardBinding(rootView, border, cardContainer, container, cellImage, imageContainer, imageSelected, label, flipper, selectedImage);
        }
        // Turns the failing int ID into a package:type/name string; an ID with no name makes this
        // throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
