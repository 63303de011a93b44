/*
 * Variant of BadFilledDateHandler for flows with card type selection. It keeps that handler's
 * rejection code and newly built screen, and changes only the primary button's action to
 * CARD_TYPE_SELECTION.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledDateCardTypeSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = BadFilledDateHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return BadFilledDateHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
