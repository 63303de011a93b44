/*
 * Wraps the subaccounts carousel layout, whose root is itself the RecyclerView, so no child
 * lookups are made. inflate creates the layout detached, and bind casts the root and stores it in
 * both fields.
 */
package com.quanerex.android.wallet.home.sections.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.wallet.home.sections.WalletHomeViewIds;

public final class SubaccountsCarouselBinding implements ViewBinding {

    public final RecyclerView rootView;

    public final RecyclerView subaccountsCarousel;

    private SubaccountsCarouselBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.subaccountsCarousel = recyclerView2;
    }

    /**
     * Unlike the other bindings in this package, bind checks the view itself for null and throws a
     * NullPointerException with the message rootView. A non-null view that is not a RecyclerView
     * throws ClassCastException.
     */
    public static SubaccountsCarouselBinding bind(View view) {
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            return new SubaccountsCarouselBinding(recyclerView, recyclerView);
        }
        throw new NullPointerException("rootView");
    }

    public static SubaccountsCarouselBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(WalletHomeViewIds.wallet_home_sections_subaccounts_carousel, null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
