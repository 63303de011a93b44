/*
 * Variant of OfflineRejectedHandler that reports the same rejection code and reuses that handler's
 * screen model, changing only the primary button's action to CARD_TYPE_SELECTION.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardTypeSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = OfflineRejectedHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return OfflineRejectedHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
