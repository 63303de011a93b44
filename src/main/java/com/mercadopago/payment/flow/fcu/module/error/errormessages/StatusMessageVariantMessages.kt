/*
 * Extends the status lookup with financing-cost charge-again and card-type-selection rejection
 * handlers, and uses the card-type-selection handler as the fallback. The key is the error message
 * text, which is read only for HTTP 400.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.CardTypeSelectionRejectionHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericCardTypeSelectionHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidFinancingCostChargeAgainErrorHandler

class StatusMessageVariantMessages(
    private val context: Context,
    private val pointApiError: PointApiError?
) : StatusMessages(context, pointApiError) {

    init {
        // This runs after the StatusMessages constructor, so the entries go into the already
        // filled map and replace any base entry with an equal key.
        handlers.putAll(
            mapOf(
                InvalidFinancingCostChargeAgainErrorHandler.handlesRejection to InvalidFinancingCostChargeAgainErrorHandler,
                CardTypeSelectionRejectionHandler.handlesRejection to CardTypeSelectionRejectionHandler
            )
        )
    }
    override fun getViewErrorModel(): ViewErrorModel {
        // Repeats the base key logic because the base's pointApiError is private. Any status other
        // than 400, or a null error, gives the empty key.
        val cause = when (pointApiError?.status) {
            StatusMessages.STATUS_400 -> pointApiError.errorMessage?.message ?: ""
            else -> ""
        }

        return (handlers[cause] ?: GenericCardTypeSelectionHandler).getViewErrorModel(context)
    }
}
