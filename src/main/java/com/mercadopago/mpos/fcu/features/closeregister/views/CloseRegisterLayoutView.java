/*
 * View contract whose three methods switch the screen between regular, progress and network-error
 * refresh layouts.
 */
package com.mercadopago.mpos.fcu.features.closeregister.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface CloseRegisterLayoutView extends PointMvpView {
    void showRegularLayout();

    void showProgressLayout();

    void showNetworkErrorRefreshLayout();
}
