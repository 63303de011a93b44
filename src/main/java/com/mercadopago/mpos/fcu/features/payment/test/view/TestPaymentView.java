/*
 * Payment view contract that switches between three layouts: progress, network-error refresh, and
 * regular.
 */
package com.mercadopago.mpos.fcu.features.payment.test.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface TestPaymentView extends PointMvpView {
    void showNetworkErrorRefreshLayout();

    void showProgressLayout();

    void showRegularLayout();
}
