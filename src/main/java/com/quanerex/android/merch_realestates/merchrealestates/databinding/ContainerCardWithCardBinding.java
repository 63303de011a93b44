/*
 * Binds a layout whose root is a LinearLayout to the one CardView child it must contain. inflate
 * creates the tree unattached and passes it to bind, which returns the binding or throws if the
 * card is absent.
 */
package com.quanerex.android.merch_realestates.merchrealestates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesLayouts;
import com.quanerex.android.merch_realestates.merchrealestates.MerchRealestatesResourceIds;

public final class ContainerCardWithCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final CardView cardView;

    private ContainerCardWithCardBinding(LinearLayout root, CardView cardView) {
        this.root = root;
        this.cardView = cardView;
    }

    /**
     * The inflated root has no parent, so the caller must attach it.
     */
    public static ContainerCardWithCardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(MerchRealestatesLayouts.container_card_view_with_card, null, false));
    }

    /**
     * Finds the CardView under cardView_with_card; the root is cast to LinearLayout only after
     * that child is found.
     */
    public static ContainerCardWithCardBinding bind(View view) {
        int id = MerchRealestatesResourceIds.cardView_with_card;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            return new ContainerCardWithCardBinding((LinearLayout) view, cardView);
        }
        // The message carries the resource name of cardView_with_card, the only id this method
        // looks up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
