/*
 * Base fragment whose MVP wiring is fixed: the presenter is always a plain MvpPointPresenter and
 * the fragment is its own view.
 */
package com.mercadopago.payment.flow.fcu.core.fragment;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Fragment extendable que utiliza el patrón MVP.
 */
public abstract class PointMVPBacklogFragment extends MPPointFragment<PointMvpView, MvpPointPresenter<PointMvpView>> implements PointMvpView {

    /**
     * Builds a new presenter on each call; because the method is final, no subclass can supply a
     * different presenter.
     */
    @Override
    public final MvpPresenter createPresenter() {
        return new MvpPointPresenter<PointMvpView>();
    }

    /**
     * Returns the fragment itself, which is the PointMvpView it implements.
     */
    @Override
    public final MvpView getMvpView() {
        return this;
    }
}
