/*
 * Variant of BadFilledCardNumberHandler for flows with card type selection. It reuses that
 * handler's rejection code and its newly built screen model, and only switches the primary
 * button's action to CARD_TYPE_SELECTION.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledCardNumberCardTypeSelectionHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = BadFilledCardNumberHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return BadFilledCardNumberHandler.getViewErrorModel(context).apply {
            errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
