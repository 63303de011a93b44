/*
 * Binds a layout with a ConstraintLayout root that must contain a card and a recycler. inflate
 * makes the tree without a parent and passes it to bind. bind looks for the card first and then
 * the recycler, and builds the binding only when both exist. Otherwise it throws with the resource
 * name of the first id that was missing.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

/** ViewBinding for the moneyout_banner_list layout. */
public final class BannerListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * List view found under the root by the recycler id; callers set its adapter and layout
     * manager.
     */
    public final RecyclerView recycler;

    private BannerListBinding(
        ConstraintLayout rootView,
        CardView card,
        RecyclerView recycler
    ) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Both ids are required, even though only the recycler becomes a field. Example: if a layout
     * lacks both, the card lookup fails first and the error names card.
     */
    public static BannerListBinding bind(View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = ViewIds.card;
            CardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }

            id = ViewIds.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after both lookups, so a wrong root type is only
            // seen once both children exist.
            return new BannerListBinding((ConstraintLayout) view, card, recycler);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The new tree has no parent, so getRoot on the result is not attached until the caller adds
     * it.
     */
    public static BannerListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_banner_list, null, false));
    }
}
