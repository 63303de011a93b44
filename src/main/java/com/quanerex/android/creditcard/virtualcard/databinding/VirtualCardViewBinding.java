/*
 * Binds the whole virtual card layout, whose root ConstraintLayout holds a CardBackView, a
 * CardFrontView and two AndesButtons for copy and flip. inflate builds the layout unattached and
 * hands it to bind, which checks the four children in order and throws naming the first one
 * missing.
 */
package com.quanerex.android.creditcard.virtualcard.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.creditcard.virtualcard.VirtualCardLayouts;
import com.quanerex.android.creditcard.virtualcard.VirtualCardViewIds;
import com.quanerex.android.creditcard.virtualcard.components.view.CardBackView;
import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView;

public final class VirtualCardViewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final CardBackView cardBackView;
    public final CardFrontView cardFrontView;
    public final AndesButton copyButton;
    public final AndesButton flipButton;

    private VirtualCardViewBinding(ConstraintLayout constraintLayout, CardBackView cardBackView2, CardFrontView cardFrontView2, AndesButton andesButton, AndesButton andesButton2) {
        this.rootView = constraintLayout;
        this.cardBackView = cardBackView2;
        this.cardFrontView = cardFrontView2;
        this.copyButton = andesButton;
        this.flipButton = andesButton2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root gets no container layout parameters until the caller adds it to
     * a view group.
     */
    public static VirtualCardViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(VirtualCardLayouts.credit_card_virtual_card_view_layout, null, false));
    }

    /**
     * i tracks the ID currently sought; for example, if both card views and copyButton are found
     * but flipButton is not, the exception names flipButton.
     */
    public static VirtualCardViewBinding bind(View view) {
        int i = VirtualCardViewIds.cardBackView;
        // The casts require the layout to declare these children as CardBackView and
        // CardFrontView; a view of another type with the same ID fails with ClassCastException.
        CardBackView cardBackView2 = (CardBackView) ViewBindings.findChildViewById(view, VirtualCardViewIds.cardBackView);
        if (cardBackView2 != null) {
            i = VirtualCardViewIds.cardFrontView;
            CardFrontView cardFrontView2 = (CardFrontView) ViewBindings.findChildViewById(view, VirtualCardViewIds.cardFrontView);
            if (cardFrontView2 != null) {
                i = VirtualCardViewIds.copyButton;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, VirtualCardViewIds.copyButton);
                if (andesButton != null) {
                    i = VirtualCardViewIds.flipButton;
                    AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, VirtualCardViewIds.flipButton);
                    if (andesButton2 != null) {
                        // The root view itself must be a ConstraintLayout for this cast to
                        // succeed.
                        return new VirtualCardViewBinding((ConstraintLayout) view, cardBackView2, cardFrontView2, andesButton, andesButton2);
                    }
                }
            }
        }
        // getResourceName resolves the ID left in i, so the message shows the resource name of the
        // first absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
