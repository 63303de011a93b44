/*
 * Same two layout-switching calls as ProgressLayoutHost, declared as a separate view type.
 */
package com.mercadopago.payment.flow.fcu.core.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface ProgressLayoutView extends PointMvpView {

    void showProgressLayout();

    void showRegularLayout();
}
