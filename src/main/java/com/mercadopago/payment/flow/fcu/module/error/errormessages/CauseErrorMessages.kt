/*
 * Builds the error screen model for a failed Point API call by turning the HTTP status and first
 * cause code into a key, then looking that key up in a handler map. The map starts with the
 * expired-card and different-card handlers and is mutable so subclasses can add or swap entries.
 * When no entry matches, the generic handler builds the model.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.DifferentCardErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.ExpiredCardErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler

open class CauseErrorMessages(
    private val context: Context,
    private val pointApiError: PointApiError?
) : ErrorMessages {

    override val handlers: MutableMap<String, RejectionErrorHandler> = mutableMapOf(
        ExpiredCardErrorHandler.handlesRejection to ExpiredCardErrorHandler,
        DifferentCardErrorHandler.handlesRejection to DifferentCardErrorHandler
    )

    /**
     * Reads cause on every call, so a subclass that overrides cause changes which handler is
     * chosen.
     */
    override fun getViewErrorModel(): ViewErrorModel = handlers[cause]?.getViewErrorModel(context) ?: GenericErrorHandler.getViewErrorModel(context)

    // Maps the HTTP status and the first cause code to the rejection key of a handler
    open val cause: String
        get() = when (pointApiError?.status) {
            // Only the first cause entry counts, and an empty or null cause list gives the empty
            // key. For example, status 400 with code 301 gives expired_card.
            400 -> when (pointApiError.errorMessage?.cause?.getOrNull(0)?.code) {
                CAUSE_E205, CAUSE_301 -> "expired_card"
                CAUSE_011 -> "different_card"
                else -> ""
            }

            // A 403 gives different_card whatever the cause codes are. Any other status, or a null
            // error, gives the empty key.
            403 -> "different_card"
            else -> ""
        }


    companion object {
        private const val CAUSE_E205 = "E205"
        private const val CAUSE_011 = "011"
        private const val CAUSE_301 = "301"
    }
}
