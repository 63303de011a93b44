package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardTypeSelectionRejectionHandler : RejectionErrorHandler {

    /**
     * Shares the rejection key with ClosedPaymentAttemptHandler, so both answer the same rejection
     * and only the primary button action differs.
     */
    override val handlesRejection: String = ClosedPaymentAttemptHandler.handlesRejection

    // we are reusing the closed payment attempted error view but setting a different action type
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ClosedPaymentAttemptHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
}
