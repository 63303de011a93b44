/*
 * Card-payment error messages that add three fixed rejection handlers to the inherited handler map
 * at construction. Unlike the MLB and MLC classes, the added set depends on neither the response
 * nor the card type.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.handlers.BadFilledSecurityCodeMlmHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.MaxAttemptsMlmHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.NfcPaymentErrorHandler

class MlmErrorMessages(
    context: Context,
    response: PaymentPostResponse?,
    type: CardType?
) : PaymentResponseMessages(context, response, type) {
    init {
        // Each handler is keyed by its own handlesRejection value. If two of them shared a key,
        // mapOf would keep only the later pair.
        val errorHandlers = mapOf(
            BadFilledSecurityCodeMlmHandler.handlesRejection to BadFilledSecurityCodeMlmHandler,
            MaxAttemptsMlmHandler.handlesRejection to MaxAttemptsMlmHandler,
            NfcPaymentErrorHandler.handlesRejection to NfcPaymentErrorHandler
        )
        // Any inherited handler with the same key is overwritten.
        handlers.putAll(errorHandlers)
    }
}
