/*
 * Binds the banner list layout, a ConstraintLayout root with a card and a recycler beneath it:
 * bind requires both, checks the card first and throws a NullPointerException naming the first
 * missing id, while inflate builds the layout with no parent and binds it.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.TransfersViewIds;

public final class TransfersDashboardBannerListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final RecyclerView recycler;

    private TransfersDashboardBannerListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.recycler = recyclerView;
    }

    public static TransfersDashboardBannerListBinding bind(View view) {
        int id = TransfersViewIds.card;
        // The card is only checked for presence and cast to CardView; it is not kept, so callers
        // reach the list through recycler alone.
        if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
            id = TransfersViewIds.recycler;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root cast happens only after both children are found.
                return new TransfersDashboardBannerListBinding((ConstraintLayout) view, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the caller must attach getRoot() itself.
     */
    public static TransfersDashboardBannerListBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_banner_list, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
