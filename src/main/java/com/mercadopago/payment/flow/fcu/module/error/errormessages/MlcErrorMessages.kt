/*
 * Card-payment error messages that add to the inherited handler map the entries MLCErrorHandlers
 * returns for this response, fetched once at construction.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.handlers.MLCErrorHandlers

class MlcErrorMessages(
    context: Context,
    response: PaymentPostResponse?,
    type: CardType?
) : PaymentResponseMessages(context, response, type) {

    init {
        val additionalAuthError = MLCErrorHandlers.getMLCHandlers(response)
        // putAll replaces any inherited handler that has the same key.
        handlers.putAll(additionalAuthError)
    }
}
