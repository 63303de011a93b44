/*
 * An endless-scroll listener that ties a store selection fragment's loading flags to the footer
 * and first-page checks. When the last item is reached, it asks for the next page of stores. It
 * reads isLoading and isFirstLoad from the fragment on each call, so changes to those fields take
 * effect at once.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionCallback;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.presenter.storeSelection.StorePosSelectionPresenter;
import com.mercadopago.payment.flow.fcu.pdv.adapters.EndlessScrollListener;

import kotlinx.coroutines.CoroutineScope;

public final class StorePosPagingAdapter extends EndlessScrollListener {

    public final StorePosSelectionFragment hostFragment;

    public StorePosPagingAdapter(final LinearLayoutManager linearLayoutManager, final StorePosSelectionFragment hostFragment) {
        super(linearLayoutManager);
        this.hostFragment = hostFragment;
    }

    @Override
    public final boolean areFooterInnerWidgetsVisible() {
        return hostFragment.isLoading;
    }

    @Override
    public final boolean isOnFirstPage() {
        return hostFragment.isFirstLoad;
    }

    @Override
    public final void onReachLastItem() {
        final StorePosSelectionPresenter presenter = hostFragment.getPresenter();
        // A view action with code 13 reaches the view before the fetch starts.
        presenter.runView(new ViewActionDispatcher(13));
        // Requests the next page of stores from the presenter's data source
        final int page = presenter.page;
        // The page is read from presenter.page at call time and is not advanced here; the callback
        // is built with the presenter and the argument 0.
        final CoroutineScope scope = presenter.getScope();
        final StorePosSelectionCallback callback = new StorePosSelectionCallback(presenter, 0);
        presenter.storesRepository.fetchStores(page, scope, callback);
    }
}
