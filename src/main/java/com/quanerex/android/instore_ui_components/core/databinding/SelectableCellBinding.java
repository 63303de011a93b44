/*
 * Binds a selectable cell layout: a border frame, a card and an inner container, normal and
 * selected images, a label, a view flipper and a selected-state image. There is no inflate method
 * here, so callers pass a view they inflated themselves. The root is kept as a plain View, so its
 * type is not checked. Eight children are looked up one at a time in a fixed nesting order, and
 * the first absent one stops the chain with a NullPointerException naming it. All eight lookups
 * must succeed before the constructor runs.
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

public final class SelectableCellBinding implements ViewBinding {
    public final View root;
    public final FrameLayout cellBorder;
    public final CanvasImageView cellImage;
    public final CanvasImageView cellImageSelected;
    public final AppCompatTextView cellLabel;
    /**
     * ViewFlipper shows one child at a time. Which children it holds is set by the layout, not by
     * this class.
     */
    public final ViewFlipper cellViewFlipper;
    public final ImageView selectedImage;

    private SelectableCellBinding(@NonNull View root, FrameLayout cellBorder, @NonNull CardView cellCardContainer, @NonNull ConstraintLayout cellContainer, CanvasImageView cellImage, CanvasImageView cellImageSelected, @NonNull AppCompatTextView cellLabel, @NonNull ViewFlipper cellViewFlipper, ImageView selectedImage) {
        this.root = root;
        this.cellBorder = cellBorder;
        this.cellImage = cellImage;
        this.cellImageSelected = cellImageSelected;
        this.cellLabel = cellLabel;
        this.cellViewFlipper = cellViewFlipper;
        this.selectedImage = selectedImage;
    }

    public static SelectableCellBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: border, card container, inner container, image, selected
        // image, label, flipper, selected-state image. For example, with the label missing, id
        // ends as cell_label and the flipper and selected-state image are never searched.
        id = ResourceIds.cell_border;
        FrameLayout selectableCellInstanceCellBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (selectableCellInstanceCellBorder != null) {
            // The card container and the inner container are required by bind like the other
            // children. A layout without them cannot be bound, even though no field of the binding
            // exposes them.
            id = ResourceIds.cell_card_container;
            CardView selectableCellInstanceCellCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (selectableCellInstanceCellCardContainer != null) {
                id = ResourceIds.cell_container;
                ConstraintLayout selectableCellInstanceCellContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (selectableCellInstanceCellContainer != null) {
                    id = ResourceIds.cell_image;
                    // Each cast assumes the found view has the stated type. A view with the right
                    // id but a different class throws a ClassCastException, which is not caught
                    // here.
                    CanvasImageView selectableCellInstanceCellImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                    if (selectableCellInstanceCellImage != null) {
                        id = ResourceIds.cell_image_selected;
                        CanvasImageView selectableCellInstanceCellImageSelected = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                        if (selectableCellInstanceCellImageSelected != null) {
                            id = ResourceIds.cell_label;
                            // The label must be an AppCompatTextView or a subclass of it. A plain
                            // TextView under this id fails the cast.
                            AppCompatTextView selectableCellInstanceCellLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (selectableCellInstanceCellLabel != null) {
                                id = ResourceIds.cell_view_flipper;
                                ViewFlipper selectableCellInstanceCellViewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
                                if (selectableCellInstanceCellViewFlipper != null) {
                                    id = ResourceIds.selected_image;
                                    ImageView selectableCellInstanceSelectedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (selectableCellInstanceSelectedImage != null) {
                                        // rootView is passed uncast, so getRoot returns exactly
                                        // the view given to bind.
                                        return new SelectableCellBinding(rootView, selectableCellInstanceCellBorder, selectableCellInstanceCellCardContainer, selectableCellInstanceCellContainer, selectableCellInstanceCellImage, selectableCellInstanceCellImageSelected, selectableCellInstanceCellLabel, selectableCellInstanceCellViewFlipper, selectableCellInstanceSelectedImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id is the one whose lookup returned null, and getResourceName gives the
        // message that view's full resource name instead of a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
