/*
 * MVP view contract that adds navigation to payments and a help-click callback.
 */
package com.mercadopago.payment.flow.fcu.module.cash.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface CashViewContract extends PointMvpView {
    void goToPayments();

    void onHelpClicked();
}
