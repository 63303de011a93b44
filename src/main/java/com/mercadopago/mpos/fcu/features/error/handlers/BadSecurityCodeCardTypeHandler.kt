/*
 * Reuses BadSecurityCodeHandler's rejection key and screen model, then swaps the primary button's
 * action from CARD_READ to CARD_TYPE_SELECTION before returning the model.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

// Same screen as BadSecurityCodeHandler, but the button leads back to card type selection.
object BadSecurityCodeCardTypeHandler: RejectionErrorHandler {

    override val handlesRejection: String = BadSecurityCodeHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return BadSecurityCodeHandler.getViewErrorModel(context).also {
            // BadSecurityCodeHandler builds a new model and button on every call, so this
            // assignment never changes what that handler itself returns.
            it.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
