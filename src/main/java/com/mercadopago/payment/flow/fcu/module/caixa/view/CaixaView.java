/*
 * View contract that adds a single continue-click callback to the base MVP view.
 */
package com.mercadopago.payment.flow.fcu.module.caixa.view;

import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView;

public interface CaixaView extends PointMvpView {
    void onContinueClicked();
}
