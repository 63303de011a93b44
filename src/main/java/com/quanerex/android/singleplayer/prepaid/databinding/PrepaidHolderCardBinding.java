/*
 * Wraps the card layout so callers get its root card and its nested list without repeated lookups.
 * inflate builds the layout with no parent and hands it to bind, which casts the root to a card,
 * finds the list child by id and fails at once if it is absent. The root is stored twice, as root
 * and as cardView, so both fields refer to one view.
 */
package com.quanerex.android.singleplayer.prepaid.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.singleplayer.prepaid.PrepaidIds;
import com.quanerex.android.singleplayer.prepaid.PrepaidLayoutIds;

public final class PrepaidHolderCardBinding implements ViewBinding {
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final CardView root;

    private PrepaidHolderCardBinding(final CardView rootView, final CardView cardView, final RecyclerView recyclerView) {
        this.root = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    /**
     * bind expects the root itself to be a CardView; any other root type fails the cast before the
     * child lookup runs.
     */
    public static PrepaidHolderCardBinding bind(final View rootView) {
        final CardView cardView = (CardView)rootView;
        final int cardHolderRecyclerView = PrepaidIds.cardHolderRecyclerView;
        final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, cardHolderRecyclerView);
        if (recyclerView != null) {
            return new PrepaidHolderCardBinding(cardView, cardView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(cardHolderRecyclerView)));
    }

    public static PrepaidHolderCardBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(PrepaidLayoutIds.prepaid_holder_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
