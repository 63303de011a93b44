/*
 * Binds the adhesion selector component, a divider, an edit text, an image inside its layout, a
 * title, a description and a label, to typed public final fields. inflate inflates the selector
 * layout without a parent and hands its root to bind. bind checks seven ids in order and builds
 * the binding through the private constructor only when every child is present. getRoot returns
 * the ConstraintLayout that was bound.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class AdhesionSelectorComponentBinding implements ViewBinding {
    public final View divider;
    /**
     * The edit control is typed and cast as AndesTextView rather than a button class, so any click
     * handling is attached to this text view.
     */
    public final AndesTextView editButton;
    public final CanvasImageView image;
    public final AndesTextView title;
    public final AndesTextView description;
    public final AndesTextView label;
    public final ConstraintLayout root;

    private AdhesionSelectorComponentBinding(ConstraintLayout rootView, View divider, AndesTextView editButton, CanvasImageView image, ConstraintLayout imageLayout, AndesTextView title, AndesTextView description, AndesTextView label) {
        this.root = rootView;
        this.divider = divider;
        this.editButton = editButton;
        this.image = image;
        this.title = title;
        this.description = description;
        this.label = label;
    }

    /**
     * The ids mix two prefixes: the first five use billpayment_ and the last two use
     * billpayments_. Both spellings must exist in BillPaymentsViewIds for this method to compile
     * and resolve. The lookup order fixes which id is reported when several are missing; for
     * example, with both title and label absent, the message names title.
     */
    public static AdhesionSelectorComponentBinding bind(View view) {
        int id = BillPaymentsViewIds.billpayment_adhesion_selector_divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpayment_adhesion_selector_edit_button;
            AndesTextView editButton = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (editButton != null) {
                id = BillPaymentsViewIds.billpayment_adhesion_selector_image;
                CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = BillPaymentsViewIds.billpayment_adhesion_selector_image_layout;
                    // imageLayout must be present and a ConstraintLayout for bind to succeed, even
                    // though the image inside it is looked up by its own id.
                    ConstraintLayout imageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (imageLayout != null) {
                        id = BillPaymentsViewIds.billpayment_adhesion_selector_title;
                        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = BillPaymentsViewIds.billpayments_adhesion_selector_description;
                            AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(view, id);
                            if (description != null) {
                                id = BillPaymentsViewIds.billpayments_adhesion_selector_label;
                                AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                if (label != null) {
                                    // Reached only after all seven lookups returned views. The
                                    // root cast requires the bound view to be a ConstraintLayout,
                                    // or it throws ClassCastException.
                                    return new AdhesionSelectorComponentBinding((ConstraintLayout) view, divider, editButton, image, imageLayout, title, description, label);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup's id, so the message names the first missing view by
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static AdhesionSelectorComponentBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the selector root detached, so the caller
        // must add it to a parent.
        return bind(layoutInflater.inflate(LayoutIds.billpayments_adhesion_selector_component, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
