/*
 * Binds the footer button layout to its divider, button image and button label. bind walks four
 * ids in order, the footer button container included, and returns a binding only when every one
 * resolves. inflate supplies a freshly inflated, detached root, and getRoot returns that root.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;

public final class FooterButtonBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final CanvasImageView buttonImage;
    public final AndesTextView buttonLabel;

    private FooterButtonBinding(ConstraintLayout rootView, View divider, ConstraintLayout footerButtonContainer,
            CanvasImageView buttonImage, AndesTextView buttonLabel) {
        this.rootLayout = rootView;
        this.divider = divider;
        this.buttonImage = buttonImage;
        this.buttonLabel = buttonLabel;
    }

    /**
     * findChildViewById searches only rootView's descendants, never rootView itself, so each of
     * the four ids must belong to a view inside the root.
     */
    public static FooterButtonBinding bind(final View rootView) {
        int id = BillPaymentsViewIds.billpayments_divider3;
        final View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpaymentsFooterButton;
            // The container must exist and be a ConstraintLayout for binding to succeed; if it is
            // missing, the error names this id.
            final ConstraintLayout footerButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerButton != null) {
                id = BillPaymentsViewIds.billpaymentsFooterButtonImage;
                final CanvasImageView buttonImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                if (buttonImage != null) {
                    id = BillPaymentsViewIds.billpaymentsFooterButtonLabel;
                    final AndesTextView buttonLabel = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (buttonLabel != null) {
                        return new FooterButtonBinding((ConstraintLayout) rootView, divider, footerButton,
                                buttonImage, buttonLabel);
                    }
                }
            }
        }
        // Because id is overwritten before each lookup, the message names the first missing view;
        // for example a missing label reports the label id after the divider, container and image
        // were all found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FooterButtonBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.billpayments_footer_button, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
