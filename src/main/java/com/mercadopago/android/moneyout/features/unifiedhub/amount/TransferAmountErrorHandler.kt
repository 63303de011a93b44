/*
 * Both branches copy the same fields from the event into the builder, and they differ only in the
 * subtype they cast to and the fallback listener they set.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.amount

import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorViewBuilder
import com.mercadopago.android.moneyout.features.unifiedhub.amount.model.TransferAmountEvent

/**
 * Fills an error builder from the event. Mode 0 expects a Result, and any other mode expects a
 * ConfirmAmount.
 */
internal class TransferAmountErrorHandler(
    private val event: TransferAmountEvent,
    private val activity: TransferAmountActivity,
    private val mode: Int
) : (ErrorViewBuilder) -> Unit {
    override fun invoke(builder: ErrorViewBuilder) {
        when (mode) {
            // Mode must match the event's subtype, or the cast throws ClassCastException; the
            // inner event shadows the property.
            0 -> (event as TransferAmountEvent.Result).let { event ->
                builder.errorId = event.errorCode?.value
                // A null exception leaves errorDetails null, and a null errorCode leaves errorId
                // null; otherwise the details hold the full stack trace text.
                builder.errorDetails = event.exception?.stackTraceToString()
                builder.caughtIn = this@TransferAmountErrorHandler.activity.toString()
                builder.fallbackListener = onRenderViewErrorListener(this@TransferAmountErrorHandler.activity)
            }
            else -> (event as TransferAmountEvent.ConfirmAmount).let { event ->
                builder.errorId = event.errorCode?.value
                builder.errorDetails = event.exception?.stackTraceToString()
                builder.caughtIn = this@TransferAmountErrorHandler.activity.toString()
                // Only the fallback listener differs from the Result branch.
                builder.fallbackListener = onConfirmAmountErrorListener(this@TransferAmountErrorHandler.activity)
            }
        }
    }
}
