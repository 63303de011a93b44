/*
 * A variant of the error-string lookup that replaces the wrong-MCC handler with WrongMccHandler
 * and adds a blacklisted-Visa handler, keeping the base key and the generic fallback.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.handlers.BlackListedVisaHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.WrongMccErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.WrongMccHandler

class ErrorStringVariantMessages(
    context: Context,
    pointApiError: PointApiError?
) : ErrorStringMessages(context, pointApiError) {

    init {
        // Removing the old key first means WrongMccErrorHandler can no longer be reached, even if
        // WrongMccHandler registers under a different key.
        handlers.remove(WrongMccErrorHandler.handlesRejection)
        handlers.putAll(
            mapOf(
                WrongMccHandler.handlesRejection to WrongMccHandler,
                BlackListedVisaHandler.handlesRejection to BlackListedVisaHandler
            )
        )
    }
}
