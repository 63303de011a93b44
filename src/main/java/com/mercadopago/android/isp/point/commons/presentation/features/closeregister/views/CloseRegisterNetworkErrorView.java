package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

/**
 * Extends PointMvpView with one call that shows a network-error refresh layout.
 */
public interface CloseRegisterNetworkErrorView extends PointMvpView {
    void showNetworkErrorRefreshLayout();
}
