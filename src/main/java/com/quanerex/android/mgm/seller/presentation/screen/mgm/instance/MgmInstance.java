/*
 * Static factory that wires an MgmMvpPresenterImpl with a new SchedulersProviderImpl and the
 * seller backend, then wraps it in an MvpDelegate; each buildMvpDelegate call yields a fresh
 * presenter.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.instance;

import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProviderImpl;
import com.quanerex.android.mgm.seller.core.infraestructure.instance.backend.MgmSellerInstance;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.MgmMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.MgmMvpPresenterImpl;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.MgmMvpView;

public final class MgmInstance {

    private MgmInstance() {

    }

    public static MvpDelegate<MgmMvpView, MgmMvpPresenter> buildMvpDelegate() {
        MgmMvpPresenter presenter = buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    private static MgmMvpPresenter buildPresenter() {
        // The seller comes from MgmSellerInstance at build time rather than being passed in by the
        // caller.
        return new MgmMvpPresenterImpl(new SchedulersProviderImpl(), MgmSellerInstance.getMgmSeller());
    }
}
