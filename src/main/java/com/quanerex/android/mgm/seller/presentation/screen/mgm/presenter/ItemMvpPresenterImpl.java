/*
 * Presenter for the item view that adds no behavior; its constructor only forwards the scheduler
 * provider to the shared Rx presenter base.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter;

import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProvider;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpRxPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.ItemMvpView;

public final class ItemMvpPresenterImpl extends MvpRxPresenter<ItemMvpView> implements ItemMvpPresenter {

    /**
     * The base class keeps the provider and exposes it to subclasses as schedulersProvider.
     */
    public ItemMvpPresenterImpl(SchedulersProvider schedulersProvider) {
        super(schedulersProvider);
    }
}
