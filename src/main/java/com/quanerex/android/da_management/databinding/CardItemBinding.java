/*
 * Binds the card layout whose root is itself an AndesCard holding one RecyclerView. bind checks
 * for the list child and casts the root, and inflate creates a detached tree and feeds it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardItemBinding implements ViewBinding {
    /**
     * Holds the same object as root, because bind passes the cast root view for both.
     */
    public final AndesCard card;
    public final RecyclerView list;
    public final AndesCard root;

    private CardItemBinding(AndesCard rootView, RecyclerView recyclerView, AndesCard card) {
        this.root = rootView;
        this.list = recyclerView;
        this.card = card;
    }

    /**
     * The root is not looked up by ID; only the RecyclerView is searched for among the root's
     * children.
     */
    public static CardItemBinding bind(View rootView) {
        int id = DaManagementIds.da_card_item_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // Cast happens only after the list is found and throws ClassCastException if the
            // inflated root is not an AndesCard.
            AndesCard andesCard = (AndesCard) rootView;
            return new CardItemBinding(andesCard, recyclerView, andesCard);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller owns attaching the returned root.
        return bind(inflater.inflate(LayoutIds.da_management_card_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
