/*
 * Reuses BadFilledSecurityCodeHandler's screen and rejection code, but points the primary button
 * at card type selection instead of card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledSecurityCodeCardSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = BadFilledSecurityCodeHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        // The base handler builds a new model on every call, so changing its button here affects
        // only this result.
        BadFilledSecurityCodeHandler.getViewErrorModel(context).apply {
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
            return this
        }
    }

}
