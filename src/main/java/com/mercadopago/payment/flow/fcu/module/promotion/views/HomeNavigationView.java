/*
 * View contract that adds one step beyond PointMvpView: navigating back to the home screen.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.views;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface HomeNavigationView extends PointMvpView {
    void goToHome();
}
