/*
 * Reuses the status-and-cause key and the handler map from CauseErrorMessages and changes only the
 * fallback: when no handler matches, the card-type-selection handler builds the model instead of
 * the generic one.
 */
package com.mercadopago.payment.flow.fcu.module.error.errormessages

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.handlers.GenericCardTypeSelectionHandler

class CauseFallbackErrorMessages(
    private val context: Context,
    pointApiError: PointApiError?
) : CauseErrorMessages(context, pointApiError) {
    override fun getViewErrorModel(): ViewErrorModel = handlers[cause]?.getViewErrorModel(context) ?: GenericCardTypeSelectionHandler.getViewErrorModel(context)
}
