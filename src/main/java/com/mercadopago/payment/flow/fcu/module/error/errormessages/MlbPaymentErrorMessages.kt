/*
 * Builds the card-payment rejection screen from the response's status detail. The constructor
 * merges the MLB handlers, chosen by card type and response, into the inherited handler map.
 * getViewErrorModel then looks up the status detail in that map and asks the matching handler for
 * the screen model.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.MLBErrorHandlers

class MlbPaymentErrorMessages(
    private val context: Context,
    private val paymentPostResponse: PaymentPostResponse?,
    type: CardType?
) : PaymentResponseMessages(context, paymentPostResponse, type) {

    init {
        // This runs after the superclass constructor, so a handler added here under an existing
        // key replaces the inherited one.
        handlers.putAll(MLBErrorHandlers.getMLBHandlers(type, paymentPostResponse))
    }

    override fun getViewErrorModel(): ViewErrorModel {
        val viewErrorMode: ViewErrorModel

        // A null response or a null status detail becomes an empty lookup key, so a missing detail
        // does not throw here.
        val statusDetail = paymentPostResponse?.statusDetail ?: ""
        val handler: RejectionErrorHandler? = handlers[statusDetail]
        // Status details without a registered handler fall back to the generic rejection handler.
        viewErrorMode = if (handler != null) {
            handler.getViewErrorModel(context)
        } else {
            GenericErrorHandler.getViewErrorModel(context)
        }
        return viewErrorMode
    }
}
