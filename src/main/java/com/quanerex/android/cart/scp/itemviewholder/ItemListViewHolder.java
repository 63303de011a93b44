/*
 * Minimal MVP view holder for item list rows, pairing an ItemPresenter with no bind logic; it is
 * its own MVP view.
 */
package com.quanerex.android.cart.scp.itemviewholder;

import android.view.View;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class ItemListViewHolder extends BaseMvpViewHolder implements ItemMvpView {

    public ItemListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final MvpPresenter createPresenter() {
        return new ItemPresenter();
    }

    @Override
    public final void onBind() {
        // NO OP
    }

    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
