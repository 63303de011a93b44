/*
 * Binds a selectable card layout: a ConstraintLayout root with a title, a description, a card
 * image, a button image, a badge pill and a FooterButtonView footer. bind requires all six
 * children, checking them in order and throwing with the name of the first missing one. It then
 * passes the root in as both rootView and container. inflate builds the layout with no parent and
 * passes it through the same checks.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.common.ui.customviews.footerbutton.FooterButtonView;

public final class SelectButtonViewBinding implements ViewBinding {
    public final CanvasImageView buttonImage;
    public final AndesBadgePill badge;
    public final AndesTextView description;
    public final CanvasImageView cardImage;
    public final AndesTextView title;
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional: buttonImage and cardImage are both CanvasImageView, and
     * description and title are both AndesTextView, so a reordering mistake still compiles and
     * swaps those fields.
     */
    private SelectButtonViewBinding(ConstraintLayout rootView, CanvasImageView buttonImage, AndesBadgePill badge, AndesTextView description, FooterButtonView footer, CanvasImageView cardImage, AndesTextView title, ConstraintLayout container) {
        this.rootView = rootView;
        this.buttonImage = buttonImage;
        this.badge = badge;
        this.description = description;
        this.cardImage = cardImage;
        this.title = title;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup, so its value at the throw identifies the missing child.
     * With the button image and badge present but no description view, the message names
     * billpaymentsSelectFlowCardDescription, and the footer, card image and title are not
     * searched.
     */
    public static SelectButtonViewBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpaymentsButtonImage;
        CanvasImageView buttonImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (buttonImage != null) {
            id = BillPaymentsViewIds.billpaymentsSelectFlowCardAndesBadgePill;
            AndesBadgePill badge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (badge != null) {
                id = BillPaymentsViewIds.billpaymentsSelectFlowCardDescription;
                AndesTextView description = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = BillPaymentsViewIds.billpaymentsSelectFlowCardFooter;
                    // The footer must be a FooterButtonView; another view type under this ID fails
                    // the cast with ClassCastException.
                    FooterButtonView footer = (FooterButtonView) ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        id = BillPaymentsViewIds.billpaymentsSelectFlowCardImage;
                        CanvasImageView cardImage = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
                        if (cardImage != null) {
                            id = BillPaymentsViewIds.billpaymentsSelectFlowCardTitle;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // container is simply the root cast to ConstraintLayout, so
                                // container and rootView refer to the same view.
                                ConstraintLayout container = (ConstraintLayout) rootView;
                                return new SelectButtonViewBinding((ConstraintLayout) rootView, buttonImage, badge, description, footer, cardImage, title, container);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null; id then holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SelectButtonViewBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.billpayments_select_button_view, (ViewGroup) null, false);
        return bind(root);
    }
}
