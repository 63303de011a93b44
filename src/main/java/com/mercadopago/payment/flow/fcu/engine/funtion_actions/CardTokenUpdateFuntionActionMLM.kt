/*
 * Subclasses the card-token update action and overrides two hooks: the security code is never
 * formatted, and every payment method except AMEX needs a refresh.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.FlowAnalytics
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.CardConfiguration
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.PaymentMethodId

class CardTokenUpdateFuntionActionMLM(cardTokensUseCase: CardTokensUseCase, analytics: FlowAnalytics) :
        CardTokenUpdateFuntionAction(cardTokensUseCase, analytics) {

    /**
     * Ignores the card configuration, so the result is always null.
     */
    override fun formatSecurityCode(cardConfiguration: CardConfiguration): String? = null

    /**
     * An AMEX method's id matches and gives false; any other id gives true.
     */
    override fun requiresSecurityCodeRefresh(paymentMethod: PaymentMethod) =
            PaymentMethodId.AMEX.id() != paymentMethod.id
}
