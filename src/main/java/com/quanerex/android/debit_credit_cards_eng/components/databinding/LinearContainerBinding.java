/*
 * Binds the linear container layout, whose root is a CardView holding a LinearLayout of options.
 * bind requires the llOptionsList child and throws with its resource name if it is absent. inflate
 * creates the layout without a parent before calling bind, and getRoot returns the card.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class LinearContainerBinding implements ViewBinding {
    public final CardView cardContainer;
    public final LinearLayout optionsListLayout;
    public final CardView rootCard;

    /**
     * bind passes the root as both cardView and cardView2, so rootCard and cardContainer are one
     * object.
     */
    private LinearContainerBinding(CardView cardView, LinearLayout linearLayout, CardView cardView2) {
        this.rootCard = cardView;
        this.optionsListLayout = linearLayout;
        this.cardContainer = cardView2;
    }

    public static LinearContainerBinding bind(View rootView) {
        int i = ViewIds.llOptionsList;
        // A null result means no child carries llOptionsList, which goes straight to the
        // exception.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            // The root must itself be a CardView, or this cast throws ClassCastException.
            CardView cardView = (CardView) rootView;
            return new LinearContainerBinding(cardView, linearLayout, cardView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LinearContainerBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller must attach getRoot() to its own container.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_linear_container_layout, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootCard;
    }
}
