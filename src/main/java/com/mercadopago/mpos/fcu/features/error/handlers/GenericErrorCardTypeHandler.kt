/*
 * Reuses GenericErrorHandler's rejection key and model, then points the primary button at
 * CARD_TYPE_SELECTION instead of CARD_READ.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

// Same screen as GenericErrorHandler, but the button leads back to card type selection.
object GenericErrorCardTypeHandler: RejectionErrorHandler {

    override val handlesRejection: String = GenericErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return GenericErrorHandler.getViewErrorModel(context).also {
            // The change stays confined to this result because GenericErrorHandler creates a new
            // model and button on each call.
            it.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
