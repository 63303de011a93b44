/*
 * Adjusts the payment-response handler map. The max-attempts entry is removed, so that status
 * detail falls to the generic handler unless a new entry uses the same key. MLA security-code and
 * installments handlers are added.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledSecurityCodeMlaHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidInstallmentsHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.MaxAttemptsHandler

class PaymentResponseVariantMessages(
    context: Context,
    response: PaymentPostResponse?,
    type: CardType?
) : PaymentResponseMessages(context, response, type) {

    init {
        handlers.remove(MaxAttemptsHandler.handlesRejection)
        // putAll overwrites entries with equal keys. If these keys match those of
        // BadFilledSecurityCodeHandler or InvalidInstallmentsErrorHandler, the new handlers take
        // their place.
        handlers.putAll(
            mapOf(
                BadFilledSecurityCodeMlaHandler.handlesRejection to BadFilledSecurityCodeMlaHandler,
                InvalidInstallmentsHandler.handlesRejection to InvalidInstallmentsHandler

            )
        )
    }
}
