/*
 * View contract for swapping between a progress layout and the regular layout.
 */
package com.mercadopago.payment.flow.fcu.core.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface ProgressLayoutHost extends PointMvpView {

    void showProgressLayout();

    void showRegularLayout();
}
