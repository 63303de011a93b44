/*
 * Reuses InsufficientAmountErrorHandler's screen and switches the primary button from CARD_READ to
 * CARD_TYPE_SELECTION. Title, message, label and tracking values stay as in the base handler.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [InsufficientAmountErrorHandler], but the primary button leads to card type selection.
 */
internal object InsufficientAmountCardSelectionErrorHandler : RejectionErrorHandler {

    /**
     * Takes the base key by reference, so it stays equal to that key even if the base value
     * changes.
     */
    override val handlesRejection: String = InsufficientAmountErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return InsufficientAmountErrorHandler.getViewErrorModel(context).apply {
            // The base constructs a new model per call, so only the returned instance gets the new
            // action.
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
