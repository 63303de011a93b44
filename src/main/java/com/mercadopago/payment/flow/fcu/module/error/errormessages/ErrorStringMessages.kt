/*
 * Chooses the error screen model by using the error string in the API error's message as a key
 * into a handler map. The map is seeded with the wrong-MCC and invalid-bin handlers, and the
 * generic handler is the fallback. The map is mutable and exposed as handlers so subclasses can
 * edit it in their init blocks.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.InvalidBinErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.handlers.WrongMccErrorHandler

open class ErrorStringMessages(
    private val context: Context,
    private val pointApiError: PointApiError?
) : ErrorMessages {

    override val handlers: MutableMap<String, RejectionErrorHandler> = mutableMapOf(
        WrongMccErrorHandler.handlesRejection to WrongMccErrorHandler,
        InvalidBinErrorHandler.handlesRejection to InvalidBinErrorHandler
    )
    /**
     * Recomputed on every read. A null error, message or string yields the empty key.
     */
    private val cause: String
        get() = pointApiError?.errorMessage?.error ?: ""

    override fun getViewErrorModel(): ViewErrorModel = (handlers[cause] ?: GenericErrorHandler).getViewErrorModel(context)
}
