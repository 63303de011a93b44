package com.mercadopago.payment.flow.fcu.engine.funtion_actions

// Performs no gateway cleanup for the given card token.
internal suspend fun GetPaymentMethodsFunctionAction.deleteGatewayData(cardTokenId: String) {
}
