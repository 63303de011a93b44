/*
 * Watches the adapter of the fragment's list. When any item range changes, it passes that range's
 * first position to the list's layout manager.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalog.fragments;

import androidx.recyclerview.widget.RecyclerView;

public class EditProductCategoryRangeObserver extends RecyclerView.AdapterDataObserver {

    public final EditProductCategoryFragment fragment;

    public EditProductCategoryRangeObserver(final EditProductCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemRangeChanged(final int positionStart, final int itemCount) {
        fragment.recyclerView.getLayoutManager().K0(positionStart);
    }
}
