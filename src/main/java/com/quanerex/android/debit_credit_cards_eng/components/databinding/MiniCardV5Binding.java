/*
 * Binds the mini card V5 layout, a ConstraintLayout root that must contain a card view with id
 * miniCardView. bind throws with that id's resource name when the card is absent, inflate builds
 * the layout without a parent first, and getRoot returns the root.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.cardsminicard.cardwidget.card.CardView;
import com.quanerex.android.debit_credit_cards_eng.components.LayoutIds;
import com.quanerex.android.debit_credit_cards_eng.components.ViewIds;

public final class MiniCardV5Binding implements ViewBinding {
    /**
     * This is the CardView from the cardsminicard package, not the androidx one.
     */
    public final CardView miniCard;
    public final ConstraintLayout rootLayout;

    private MiniCardV5Binding(ConstraintLayout constraintLayout, CardView cardView) {
        this.rootLayout = constraintLayout;
        this.miniCard = cardView;
    }

    public static MiniCardV5Binding bind(View rootView) {
        int i = ViewIds.miniCardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, i);
        if (cardView != null) {
            // The root is cast directly, so a root that is not a ConstraintLayout throws
            // ClassCastException. Here the root is stored only once, in rootLayout.
            return new MiniCardV5Binding((ConstraintLayout) rootView, cardView);
        }
        // Reached only when miniCardView is absent, so i always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static MiniCardV5Binding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the caller must attach getRoot() itself.
        View inflate = layoutInflater.inflate(LayoutIds.debit_credit_cards_eng_components_mini_card_v5, (ViewGroup) null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
