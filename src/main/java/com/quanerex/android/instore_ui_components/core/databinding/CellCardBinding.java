/*
 * Finds the views of a card cell beneath a given root view and holds them in typed fields. bind
 * looks up five IDs in a fixed order: border, card container, container, image and label. It stops
 * at the first ID that finds no view and throws a NullPointerException that carries that ID's
 * resource name. When all five are found, they go to the private constructor together with the
 * root, and getRoot returns that root.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class CellCardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout border;

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final CanvasImageView image;

    @NonNull
    public final AppCompatTextView label;

    /**
     * The view handed to bind; the other fields are views found beneath it by ID.
     */
    @NonNull
    public final View rootView;

    /**
     * Private, so bind is the only way to build one; its parameters follow bind's lookup order.
     */
    private CellCardBinding(@NonNull final View rootView, @NonNull final FrameLayout border, @NonNull final CardView cardContainer, @NonNull final ConstraintLayout container, @NonNull final CanvasImageView image, @NonNull final AppCompatTextView label) {
        this.rootView = rootView;
        this.border = border;
        this.cardContainer = cardContainer;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Either returns a binding whose fields are all non-null or throws, so callers never have to
     * null-check the fields.
     */
    public static CellCardBinding bind(@NonNull final View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break leaves id holding the ID whose lookup failed, and control falls to the throw;
        // the return is the only normal way out of this block.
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
            final CanvasImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.cell_label;
            final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new CellCardBinding(rootView, border, cardContainer, container, image, label);
        }
        // getResourceName turns the int ID into its package:type/name form for the message; for an
        // ID with no name it throws Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
