/*
 * Builds a screen model from a Point API error by reading the message text of a 400 response. That
 * text is looked up among the closed-payment-attempt and invalid-financing-cost handlers, with the
 * generic handler as the fallback. The handler map is mutable so StatusMessageVariantMessages can
 * add entries.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.ClosedPaymentAttemptHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidFinancingCostErrorHandler

open class StatusMessages(
    private val context: Context,
    private val pointApiError: PointApiError?
) : ErrorMessages {

    override val handlers: MutableMap<String, RejectionErrorHandler> = mutableMapOf(
        ClosedPaymentAttemptHandler.handlesRejection to ClosedPaymentAttemptHandler,
        InvalidFinancingCostErrorHandler.handlesRejection to InvalidFinancingCostErrorHandler
    )
    override fun getViewErrorModel(): ViewErrorModel {
        val cause = when (pointApiError?.status) {
            // Inside this branch the status is non-null, so pointApiError is known to be non-null.
            // A 400 with no message gives the empty key, as does every other status.
            STATUS_400 -> pointApiError.errorMessage?.message ?: ""
            else -> ""
        }

        return (handlers[cause] ?: GenericErrorHandler).getViewErrorModel(context)
    }

    companion object {
        /**
         * Public so that StatusMessageVariantMessages matches the same status.
         */
        const val STATUS_400 = 400
    }
}
