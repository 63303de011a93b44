/*
 * Extends the error-string lookup with an invalid-bin card-type handler and a card-type-selection
 * fallback. The init block runs after the base constructor has filled handlers, so it edits the
 * finished base map. getViewErrorModel then uses the API error's error string as the key into that
 * map.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericCardTypeSelectionHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidBinCardTypeErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.WrongMccErrorHandler

class ErrorStringFallbackMessages(
    private val context: Context,
    private val pointApiError: PointApiError?
) : ErrorStringMessages(context, pointApiError) {
    init {
        // After removing and re-adding, the WrongMcc key still maps to WrongMccErrorHandler.
        // putAll replaces any entry whose key is already present.
        handlers.remove(WrongMccErrorHandler.handlesRejection)
        handlers.putAll(
            mapOf(
                WrongMccErrorHandler.handlesRejection to WrongMccErrorHandler,
                InvalidBinCardTypeErrorHandler.handlesRejection to InvalidBinCardTypeErrorHandler
            )
        )
    }
    override fun getViewErrorModel(): ViewErrorModel {
        // This is the same key as the base class's private cause, rebuilt here because that
        // property is not visible. A null error, message or string gives the empty key.
        val cause = pointApiError?.errorMessage?.error ?: ""
        return (handlers[cause] ?: GenericCardTypeSelectionHandler).getViewErrorModel(context)
    }
}
