/*
 * Returns the same model as InsufficientAmountCardSelectionErrorHandler: the insufficient-amount
 * screen with its primary action set to CARD_TYPE_SELECTION. The base handler supplies all texts
 * and tracking values.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [InsufficientAmountErrorHandler], but the primary button leads to card type selection.
 */
internal object InsufficientAmountCardTypeErrorHandler : RejectionErrorHandler {

    /**
     * This literal equals InsufficientAmountErrorHandler's key but is not read from it. A change
     * to either value must be copied to the other by hand to keep them matched.
     */
    override val handlesRejection: String = "cc_rejected_insufficient_amount"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return InsufficientAmountErrorHandler.getViewErrorModel(context).apply {
            // Mutates only the fresh model that the base call just built.
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
