package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Extends PointMvpView with three calls, each showing one layout: network error, progress or
 * regular.
 */
public interface RegisterListView extends PointMvpView {
    void showNetworkErrorRefreshLayout();

    void showProgressLayout();

    void showRegularLayout();
}
