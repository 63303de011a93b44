/*
 * Wraps the card actions view holder layout: inflate builds the view tree and hands it to bind.
 * bind finds the required CardActionsItemComponent child and returns a binding that holds it
 * together with the root ConstraintLayout, or throws if that child is absent.
 */
package com.quanerex.android.meliplaces_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.meliplaces_ui.LayoutIds;
import com.quanerex.android.meliplaces_ui.MeliPlacesResourceIds;
import com.quanerex.android.meliplaces_ui.presentation.component.card.actionslist.CardActionsItemComponent;

public final class CardActionsViewHolderBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final CardActionsItemComponent cardActionsItemComponent;

    private CardActionsViewHolderBinding(ConstraintLayout rootView, CardActionsItemComponent cardActionsItemComponent) {
        this.rootView = rootView;
        this.cardActionsItemComponent = cardActionsItemComponent;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add getRoot()
     * to a parent itself.
     */
    public static CardActionsViewHolderBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.meliplaces_viewholder_card_actions, null, false));
    }

    public static CardActionsViewHolderBinding bind(View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leaves id holding the view that
        // was not found, which the exception message below uses.
        missingId: {
            id = MeliPlacesResourceIds.card_actions_item_component;
            CardActionsItemComponent cardActionsItemComponent = (CardActionsItemComponent) ViewBindings.findChildViewById(rootView, id);
            if (cardActionsItemComponent == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CardActionsViewHolderBinding((ConstraintLayout) rootView, cardActionsItemComponent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
