/*
 * Reuses the high-risk screen by taking HighRiskErrorHandler's model and changing only the primary
 * button's action. Texts, tracking ids and cardType stay the same as in the base handler.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [HighRiskErrorHandler], but the primary button leads to card type selection.
 */
internal object HighRiskCardTypeErrorHandler : RejectionErrorHandler {

    /**
     * Reads the base handler's key instead of repeating it, so both handlers always answer to the
     * same rejection.
     */
    override val handlesRejection: String = HighRiskErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return HighRiskErrorHandler.getViewErrorModel(context).apply {
            // The base builds a fresh model on each call, so this assignment changes only the
            // instance returned here.
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
