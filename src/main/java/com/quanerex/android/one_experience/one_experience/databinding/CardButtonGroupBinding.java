/*
 * Wraps a card button group view, taken as the root of its layout, in a binding. No child lookups
 * are made.
 */
package com.quanerex.android.one_experience.one_experience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group.CardButtonGroupView;
import com.quanerex.android.one_experience.one_experience.LayoutResources;

public final class CardButtonGroupBinding implements ViewBinding {
    public final CardButtonGroupView root;

    private CardButtonGroupBinding(CardButtonGroupView rootView, CardButtonGroupView cardButtonGroupView) {
        this.root = rootView;
    }

    /**
     * A null view throws NullPointerException with the message "rootView". Any other view must be
     * a CardButtonGroupView, or the cast fails.
     */
    public static CardButtonGroupBinding bind(View view) {
        if (view != null) {
            CardButtonGroupView cardButtonGroupView = (CardButtonGroupView) view;
            return new CardButtonGroupBinding(cardButtonGroupView, cardButtonGroupView);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * Inflates the group_container layout detached from any parent, so the caller attaches
     * getRoot() itself.
     */
    public static CardButtonGroupBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.one_experience_bifurcator_card_button_group_container, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
