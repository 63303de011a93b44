/*
 * Reuses MaxAttemptsHandler's rejection code and screen, changing only the primary button's action
 * from card reading to card type selection.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler

internal object MaxAttemptsCardTypeHandler : RejectionErrorHandler {

    override val handlesRejection = MaxAttemptsHandler.handlesRejection

    override fun getViewErrorModel(context: Context) =
            MaxAttemptsHandler.getViewErrorModel(context).apply {
                // The mutation does not leak, because MaxAttemptsHandler builds a new model on
                // each call, so its own results keep CARD_READ.
                errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            }
}
