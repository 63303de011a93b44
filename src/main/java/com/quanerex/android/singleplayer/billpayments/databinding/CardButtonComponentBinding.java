/*
 * Binds a card layout with a label, a right-side button, a right-side image and a right info
 * ConstraintLayout. inflate builds the detached tree and bind resolves the four children in that
 * order, stopping at the first one missing. The binding exposes the label, button and image as
 * fields and returns the ConstraintLayout root from getRoot.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;
import com.quanerex.android.singleplayer.billpayments.R;

public final class CardButtonComponentBinding implements androidx.viewbinding.ViewBinding {
    public final AndesTextView label;
    public final AndesButton rightButton;
    public final CanvasImageView rightImage;
    public final ConstraintLayout rootView;

    private CardButtonComponentBinding(ConstraintLayout rootView, AndesTextView label, AndesButton rightButton, CanvasImageView rightImage, ConstraintLayout rightInfoLayout) {
        this.rootView = rootView;
        this.label = label;
        this.rightButton = rightButton;
        this.rightImage = rightImage;
    }

    public static CardButtonComponentBinding bind(View view) {
        int id = R.id.billpaymentsCardButtonLabel;
        AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = R.id.billpaymentsCardButtonRightButton;
            AndesButton rightButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (rightButton != null) {
                id = R.id.billpaymentsCardButtonRightImage;
                CanvasImageView rightImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (rightImage != null) {
                    // The info layout must exist for bind to succeed, even though the three
                    // earlier views were already found; its absence ends in the exception below.
                    id = R.id.billpaymentsCardButtonRightInfoLayout;
                    ConstraintLayout rightInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (rightInfoLayout != null) {
                        return new CardButtonComponentBinding((ConstraintLayout) view, label, rightButton, rightImage, rightInfoLayout);
                    }
                }
            }
        }
        // id holds whichever lookup failed last; for example, if label, button and image resolve
        // but the info layout does not, the message names billpaymentsCardButtonRightInfoLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardButtonComponentBinding inflate(LayoutInflater inflater) {
        // A null parent and attachToRoot false mean the caller must add getRoot to a parent and
        // supply layout params there.
        View view = inflater.inflate(LayoutIds.billpayments_card_button_component, null, false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
