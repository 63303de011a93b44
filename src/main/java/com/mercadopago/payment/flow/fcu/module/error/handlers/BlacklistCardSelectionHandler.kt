/*
 * Reuses BlacklistHandler's screen and rejection code, but points the primary button at card type
 * selection instead of card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BlacklistCardSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = BlacklistHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        // BlacklistHandler returns a new model on each call, so this change affects only the
        // returned result.
        BlacklistHandler.getViewErrorModel(context).apply {
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            return this
        }
    }
}
