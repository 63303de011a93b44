/*
 * View contract that adds a showCardTypes call to the error display view.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_type.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface CardTypeView extends ErrorDisplayView {
    void showCardTypes();
}
