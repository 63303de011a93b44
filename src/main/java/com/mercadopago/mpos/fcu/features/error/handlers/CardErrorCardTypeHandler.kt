/*
 * Reuses CardErrorHandler's rejection key and generic card-error model, replacing only the primary
 * button's action with CARD_TYPE_SELECTION.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

// Same screen as CardErrorHandler, but the button leads back to card type selection.
object CardErrorCardTypeHandler: RejectionErrorHandler {

    override val handlesRejection: String = CardErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return CardErrorHandler.getViewErrorModel(context).also {
            // CardErrorHandler builds a fresh model and button on each call, so this change
            // applies only to this result.
            it.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
