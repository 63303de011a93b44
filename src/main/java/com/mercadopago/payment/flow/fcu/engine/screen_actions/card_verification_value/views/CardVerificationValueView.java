/*
 * Card verification view contract that adds nothing beyond the error display view.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.card_verification_value.views;

import com.mercadopago.payment.flow.fcu.architecture.base.ErrorDisplayView;

public interface CardVerificationValueView extends ErrorDisplayView {
}
