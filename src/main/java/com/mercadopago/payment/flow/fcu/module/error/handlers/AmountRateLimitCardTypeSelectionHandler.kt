/*
 * Variant of AmountRateLimitHandler for flows that offer card type selection. It answers to the
 * same rejection code and takes that handler's newly built screen model, then switches only the
 * primary button's action to CARD_TYPE_SELECTION.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object AmountRateLimitCardTypeSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = AmountRateLimitHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return AmountRateLimitHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
