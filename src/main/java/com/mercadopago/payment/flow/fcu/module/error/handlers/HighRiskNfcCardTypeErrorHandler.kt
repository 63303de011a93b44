/*
 * Reuses the NFC high-risk screen by taking HighRiskNfcErrorHandler's model and changing only the
 * primary button's action. Texts, tracking ids and cardType "nfc_card" stay the same as in the
 * base handler.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Same screen as [HighRiskNfcErrorHandler], but the primary button leads to card type selection.
 */
internal object HighRiskNfcCardTypeErrorHandler : RejectionErrorHandler {

    /**
     * Reads the base key, so this handler and HighRiskNfcErrorHandler always share one rejection
     * key.
     */
    override val handlesRejection: String = HighRiskNfcErrorHandler.handlesRejection

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return HighRiskNfcErrorHandler.getViewErrorModel(context).apply {
            // The base returns a newly built model each time, so the change stays on this result.
            this.errorPrimaryButton.action = ButtonActionType.CARD_TYPE_SELECTION
        }
    }
}
