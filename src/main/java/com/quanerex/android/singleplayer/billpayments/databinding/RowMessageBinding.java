/*
 * Binds a message layout with an image, an inner ConstraintLayout body and a label under a
 * ConstraintLayout root. It verifies all three children before returning a binding that exposes
 * the image and the label.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class RowMessageBinding implements ViewBinding {
    public final CanvasImageView image;
    public final AndesTextView label;
    public final ConstraintLayout rootView;

    private RowMessageBinding(ConstraintLayout rootView, CanvasImageView image, ConstraintLayout body, AndesTextView label) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Checks run image, body, label and stop at the first null, so a layout missing the body
     * reports billpaymentsRowMessageImageBody without searching for the label.
     */
    public static RowMessageBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpaymentsRowMessageImage;
        CanvasImageView image = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = BillPaymentsViewIds.billpaymentsRowMessageImageBody;
            ConstraintLayout body = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = BillPaymentsViewIds.billpaymentsRowMessageLabel;
                AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // Casting the root to ConstraintLayout here means a root of another type
                    // surfaces as ClassCastException only after all lookups pass.
                    return new RowMessageBinding((ConstraintLayout) rootView, image, body, label);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RowMessageBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root
        // unattached; bind validates it and the caller attaches it.
        View root = inflater.inflate(LayoutIds.billpayments_row_message, (ViewGroup) null, false);
        return bind(root);
    }
}
