/*
 * Binds the store info main container, a ConstraintLayout root holding one required RecyclerView.
 * inflate builds the layout, and bind checks for the list before casting the root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class StoreInfoContainerBinding implements ViewBinding {
    /**
     * Same object as storeInfoContainer, because bind passes the cast root for both.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout storeInfoContainer;
    public final RecyclerView storeInfoRecyclerView;

    private StoreInfoContainerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.storeInfoRecyclerView = recyclerView;
        this.storeInfoContainer = constraintLayout2;
    }

    public static StoreInfoContainerBinding bind(View view) {
        // The list is looked up before the cast, so a missing list gives the missing-view error
        // even on a root of the wrong type. A root that is not a ConstraintLayout fails with
        // ClassCastException only once the list has been found.
        int i = PayersViewIds.discounts_payers_store_info_container_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            return new StoreInfoContainerBinding(constraintLayout, recyclerView, constraintLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreInfoContainerBinding inflate(LayoutInflater layoutInflater) {
        // Returned without a parent, so the caller adds getRoot to a container.
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_store_info_main_container, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
