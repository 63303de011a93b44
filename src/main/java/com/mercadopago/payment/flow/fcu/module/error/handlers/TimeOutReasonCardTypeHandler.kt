/*
 * Reuses TimeOutReasonHandler's rejection code and screen, changing only the primary button's
 * action from card reading to card type selection.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler

internal object TimeOutReasonCardTypeHandler : RejectionErrorHandler {

    override val handlesRejection = TimeOutReasonHandler.handlesRejection

    override fun getViewErrorModel(context: Context) =
            TimeOutReasonHandler.getViewErrorModel(context).apply {
                // Mutating the result is contained, because TimeOutReasonHandler builds a new
                // model each call and keeps CARD_READ for its own callers.
                errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            }
}
