/*
 * Resolves the view model for reversed-payment errors by turning errorCode into a rejection key
 * and looking it up among three reversal handlers. When no handler matches, it falls back to
 * PointReversedGenericHandler.
 */
package com.mercadopago.mpos.fcu.features.error.errormessages

import android.content.Context

import com.mercadopago.mpos.fcu.features.error.handlers.PointReversedErrorHandler
import com.mercadopago.mpos.fcu.features.error.handlers.PointReversedGenericHandler
import com.mercadopago.mpos.fcu.features.error.handlers.PointReversedNoCardHandler
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorMessages
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

class PosErrorMessages(
    private val context: Context,
) : ErrorMessages {

    /**
     * Mutable, so callers set it before calling getViewErrorModel; if it is left unchanged, the
     * key is derived from 116.
     */
    var errorCode: Int = 116

    /**
     * The getter builds a new map on every access, so changes made to a returned map are not seen
     * by later lookups.
     */
    override val handlers: MutableMap<String, RejectionErrorHandler>
        get() = mutableMapOf(
            PointReversedErrorHandler.let { Pair(PointReversedErrorHandler.handlesRejection, it) },
            PointReversedNoCardHandler.let { Pair(PointReversedNoCardHandler.handlesRejection, it) },
            PointReversedGenericHandler.let { Pair(PointReversedGenericHandler.handlesRejection, it) },
        )

    override fun getViewErrorModel(): ViewErrorModel {
        // A miss returns null, which selects the generic reversal handler below.
        val errorHandler = handlers[ErrorKeys.getErrorKey(errorCode)]
        return if (errorHandler != null) {
            errorHandler.getViewErrorModel(context)
        } else {
            PointReversedGenericHandler.getViewErrorModel(context)
        }
    }
}
