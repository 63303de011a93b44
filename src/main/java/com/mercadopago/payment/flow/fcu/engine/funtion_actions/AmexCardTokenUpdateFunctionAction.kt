/*
 * Variant of the card token update action that never supplies a security code, and that skips the
 * base card-data branch for a swiped card only when the method is AMEX.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.CardConfiguration
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.PaymentMethodId

class AmexCardTokenUpdateFunctionAction(
    cardTokensUseCase: CardTokensUseCase,
    analytics: AnalyticsTracker
) : CardTokenUpdateFuntionAction(cardTokensUseCase, analytics) {

    override fun isSecurityCodeRequired(paymentMethod: PaymentMethod): Boolean {
        // True for every method except AMEX, so a swiped card still enters the base branch unless
        // it is AMEX.
        return PaymentMethodId.AMEX.id() != paymentMethod.id
    }

    override fun buildSecurityCode(cardConfiguration: CardConfiguration): String? {
        // In the off-site path of the base execute, this sets the card's security code to null.
        return null
    }
}
