/*
 * Static factory that wires a SectionMvpPresenterImpl with a new SchedulersProviderImpl and wraps
 * it in an MvpDelegate; each buildMvpDelegate call yields a fresh presenter, so a host keeps one
 * only by holding the delegate.
 */
package com.quanerex.android.mgm.seller.presentation.screen.mgm.instance;

import com.quanerex.android.mgm.seller.common.scheduler.SchedulersProviderImpl;
import com.quanerex.android.mgm.seller.presentation.mvp.MvpDelegate;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.SectionMvpPresenter;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.presenter.SectionMvpPresenterImpl;
import com.quanerex.android.mgm.seller.presentation.screen.mgm.view.SectionMvpView;

public final class SectionInstance {

    /**
     * Private so the class only offers its static factory methods.
     */
    private SectionInstance() {

    }

    public static MvpDelegate<SectionMvpView, SectionMvpPresenter> buildMvpDelegate() {
        SectionMvpPresenter presenter = buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    private static SectionMvpPresenter buildPresenter() {
        return new SectionMvpPresenterImpl(new SchedulersProviderImpl());
    }
}
