/*
 * Static factory that wires an ItemMvpPresenterImpl with a new SchedulersProviderImpl and wraps it
 * in an MvpDelegate; each buildMvpDelegate call yields a fresh presenter, so a host keeps one only
 * by holding the delegate.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.instance;

import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProviderImpl;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.ItemMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.ItemMvpPresenterImpl;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.ItemMvpView;

public final class ItemInstance {

    /**
     * Private so the class only offers its static factory methods.
     */
    private ItemInstance() {

    }

    public static MvpDelegate<ItemMvpView, ItemMvpPresenter> buildMvpDelegate() {
        ItemMvpPresenter presenter = buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    private static ItemMvpPresenter buildPresenter() {
        return new ItemMvpPresenterImpl(new SchedulersProviderImpl());
    }
}
