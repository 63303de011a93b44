/*
 * Abstract activity base that acts as its own MVP view and creates a plain MvpPointPresenter.
 * Subclasses get the PointMvpAbstractActivity setup with a generic presenter.
 */
package com.mercadopago.payment.flow.fcu.core.activities;

import com.mercadopago.payment.flow.fcu.architecture.PointMvpAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public abstract class MPPointMVPBacklogActivity extends PointMvpAbstractActivity<PointMvpView, MvpPointPresenter<PointMvpView>> implements PointMvpView {
    @Override
    public PointMvpView getMvpView() {
        return this;
    }

    @Override
    public MvpPointPresenter<PointMvpView> createPresenter() {
        return new MvpPointPresenter<>();
    }
}
