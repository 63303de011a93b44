/*
 * Binds the store info section, whose root is a ViewSwitcher, to its RecyclerView. inflate builds
 * the layout. bind casts the root first, then requires a container and the list, throwing with the
 * name of the first missing id.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;

public final class StoreInfoSectionBinding implements ViewBinding {
    /**
     * Same object as storeInfoSectionRootView.
     */
    public final ViewSwitcher rootView;
    public final RecyclerView storeInfoRecyclerView;
    public final ViewSwitcher storeInfoSectionRootView;

    private StoreInfoSectionBinding(ViewSwitcher viewSwitcher, ViewSwitcher viewSwitcher2, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = viewSwitcher;
        this.storeInfoSectionRootView = viewSwitcher2;
        this.storeInfoRecyclerView = recyclerView;
    }

    public static StoreInfoSectionBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when both children are present.
        ViewSwitcher viewSwitcher = (ViewSwitcher) view;
        // The container is checked first, so if both it and the list are missing, only
        // discounts_payers_store_info_container is named.
        int i = PayersViewIds.discounts_payers_store_info_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = PayersViewIds.discounts_payers_store_info_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                return new StoreInfoSectionBinding(viewSwitcher, viewSwitcher, constraintLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static StoreInfoSectionBinding inflate(LayoutInflater layoutInflater) {
        // Returned detached from any parent, so getRoot must be attached before it can be shown.
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_store_info_section, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
