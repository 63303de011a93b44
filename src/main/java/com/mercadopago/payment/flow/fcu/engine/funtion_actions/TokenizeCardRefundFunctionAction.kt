/*
 * Tokenizes the card for a refund with the parent's flow action, except that tokenizeCard launches
 * executeRefundGatewayPresent instead of executeGatewayPresent.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.analytics.PaymentAnalyticsTracker
import kotlinx.coroutines.launch

class TokenizeCardRefundFunctionAction(
    cardTokensUseCase: CardTokensUseCase,
    paymentAnalytics: PaymentAnalyticsTracker,
) : TokenizeCardFunctionAction(cardTokensUseCase, paymentAnalytics) {

    /**
     * This holds the same use case instance that was passed to the parent.
     */
    val refundCardTokensUseCase: CardTokensUseCase = cardTokensUseCase

    override fun tokenizeCard() {
        getCoroutineScope().launch {
            executeRefundGatewayPresent(this@TokenizeCardRefundFunctionAction)
        }
    }
}
