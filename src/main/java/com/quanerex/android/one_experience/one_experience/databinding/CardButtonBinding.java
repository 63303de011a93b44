/*
 * Wraps a card button view, taken as the root of its layout, in a binding. No child lookups are
 * made: the layout's root is the only view exposed.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.one_experience.bifurcator.ui.items.card_button.CardButtonView;
import com.quanerex.android.one_experience.one_experience.LayoutResources;

public final class CardButtonBinding implements ViewBinding {
    public final CardButtonView root;

    private CardButtonBinding(CardButtonView rootView, CardButtonView cardButtonView) {
        this.root = rootView;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". Any other view must be
     * a CardButtonView, or the cast fails.
     */
    public static CardButtonBinding bind(View view) {
        if (view != null) {
            CardButtonView cardButtonView = (CardButtonView) view;
            return new CardButtonBinding(cardButtonView, cardButtonView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates the card_button_container layout without a parent and without attaching it, then
     * binds its root.
     */
    public static CardButtonBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_card_button_container, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
