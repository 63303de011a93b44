package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.ErrorHandler2
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardTypeSelectionHandler : ErrorHandler2 {

    override val handlesRejection: String
        get() = OfflineRejectedHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // Reuses the offline-rejected screen and changes only the primary button, which opens card
        // type selection instead.
        return OfflineRejectedHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
