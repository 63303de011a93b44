/*
 * Reuses OtherReasonHandler's rejection code and screen, changing only the primary button's action
 * from card reading to card type selection.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler

internal object OtherReasonCardTypeHandler : RejectionErrorHandler {

    override val handlesRejection = OtherReasonHandler.handlesRejection

    override fun getViewErrorModel(context: Context) =
            OtherReasonHandler.getViewErrorModel(context).apply {
                // Overwriting the action does not affect OtherReasonHandler, because that handler
                // constructs a new model on every call.
                errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            }
}
