/*
 * Drives paged loading of stores as the user scrolls a linear list, and gives the base
 * EndlessScrollListener its flags from StorePosSelectionFragment. When more rows are needed, it
 * has the fragment's presenter run a view action first. It then asks the presenter's model for
 * stores starting at the count already loaded, inside the presenter's coroutine scope.
 */
package com.mercadopago.mpos.fcu.features.pos.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.mpos.fcu.features.closeregister.presenters.ViewActionRunner;
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionCallback;
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter;
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;

import kotlinx.coroutines.CoroutineScope;

public final class StorePosPaginationListener extends EndlessScrollListener {
    public final StorePosSelectionFragment fragment;

    public StorePosPaginationListener(LinearLayoutManager linearLayoutManager, StorePosSelectionFragment storePosSelectionFragment) {
        super(linearLayoutManager);
        this.fragment = storePosSelectionFragment;
    }

    @Override // com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener
    public final boolean isLastPage() {
        // The base listener's last-page and loading queries get the fragment's isLoadingPos and
        // isCashCountShown flags, in that order.
        return this.fragment.isLoadingPos;
    }

    @Override // com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener
    public final boolean isLoading() {
        return this.fragment.isCashCountShown;
    }

    @Override // com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener
    public final void loadMore() {
        StorePosSelectionFragment.Companion companion = StorePosSelectionFragment.Companion;
        StorePosSelectionPresenter presenter = this.fragment.getPresenter();
        presenter.runView(new ViewActionRunner(25));
        // loadedCount is the offset of the next page, e.g. after 20 stores the request starts at
        // 20; the callback is built around the same presenter.
        int i = presenter.loadedCount;
        CoroutineScope scope = presenter.getScope();
        StorePosSelectionCallback storePosSelectionCallback = new StorePosSelectionCallback(presenter, 0);
        presenter.posModel.loadStores(i, scope, storePosSelectionCallback);
    }
}
