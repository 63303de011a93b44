/*
 * Reuses OfflineDeclinedHandler's key and model, changing only the primary button's action to
 * CARD_TYPE_SELECTION.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

// Same screen as OfflineDeclinedHandler, but the button leads back to card type selection.
object OfflineDeclinedCardTypeHandler: RejectionErrorHandler {

    override val handlesRejection: String = OfflineDeclinedHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return OfflineDeclinedHandler.getViewErrorModel(context).also {
            // The button label stays as OfflineDeclinedHandler set it and only its action changes.
            // Because that handler builds a new model per call, the edit stays local.
            it.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
