/*
 * Same model and rejection code as GenericErrorHandler, with the primary button redirected to card
 * type selection instead of card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object GenericCardTypeSelectionHandler : RejectionErrorHandler {
    override val handlesRejection = GenericErrorHandler.handlesRejection
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        GenericErrorHandler.getViewErrorModel(context).apply {
            // Only the primary button changes; title, message and screen type stay as the delegate
            // built them.
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
}
