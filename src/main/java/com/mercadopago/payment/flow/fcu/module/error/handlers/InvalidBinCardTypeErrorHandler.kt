/*
 * Reuses the invalid-bin screen with the primary action changed to CARD_TYPE_SELECTION. The base
 * model's secondary button, routed to ACCEPTED_CARDS, is kept unchanged.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [InvalidBinErrorHandler], but the primary button leads to card type selection.
 */
internal object InvalidBinCardTypeErrorHandler : RejectionErrorHandler {

    /**
     * Reads the base key, so both handlers always answer to the same rejection.
     */
    override val handlesRejection: String = InvalidBinErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return InvalidBinErrorHandler.getViewErrorModel(context).apply {
            // Only the primary button is changed. The secondary button keeps the copy and action
            // set by InvalidBinErrorHandler.
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
