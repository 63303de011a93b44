package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums

/**
 * The currency the buyer chose to pay in when dynamic currency conversion is offered: the
 * terminal's local currency or the card's foreign currency. FlowStateBase parcels it by name.
 */
enum class DccPaymentChoice {
    LocalCurrency,
    ForeignCurrency
}
