/*
 * Abstract payment activity base that is its own MVP view and supplies a
 * GenericPermissionPresenter built around a new TrackedActivityBase. Both methods are final, so
 * subclasses cannot swap the view or the presenter.
 */
package com.mercadopago.payment.flow.fcu.core.activities;

import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionPresenter;
import com.mercadopago.payment.flow.fcu.activities.TrackedActivityBase;
import com.mercadopago.payment.flow.fcu.architecture.PointPaymentAbstractActivity;
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public abstract class PaymentBaseMVPBacklogActivity extends PointPaymentAbstractActivity<Object, GenericPermissionPresenter> implements PointMvpView {
    @Override
    public final MvpView getMvpView() {
        return this;
    }

    @Override
    public final MvpPresenter createPresenter() {
        // Each call creates a separate TrackedActivityBase along with the presenter, so no
        // tracking object is shared between calls.
        return new GenericPermissionPresenter(new TrackedActivityBase());
    }
}
