/*
 * Reuses the card-disabled rejection screen for the same rejection code, but points its primary
 * button at card type selection instead of card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardDisabledCardTypeSelectionHandler : RejectionErrorHandler {
    override val handlesRejection : String = CardDisabledErrorHandler.handlesRejection
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        CardDisabledErrorHandler.getViewErrorModel(context).apply {
            // The delegate builds a new model on each call, so this change stays local to the
            // returned model.
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
}
