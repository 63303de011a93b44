/*
 * Builds the high-risk rejection screen for the NFC case. Its title and subtitle use the NFC/chip
 * strings, and its model is tagged cardType "nfc_card". It has the same retry label, CARD_READ
 * action, full-screen type and trackViewScreen as the generic high-risk screen.
 * HighRiskNfcCardTypeErrorHandler derives from this model, so edits here reach that screen too.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object HighRiskNfcErrorHandler : RejectionErrorHandler {

    /**
     * HighRiskNfcCardTypeErrorHandler reads this value as its own key.
     */
    override val handlesRejection: String = "cc_rejected_high_risk_nfc"

    /**
     * A block body with an explicit return gives the same result as the other handlers' expression
     * bodies: a new model on every call.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // The trackingViewId and cardType values are what separate this screen's tracking from the
        // generic high-risk one, because both send "payment_rejected_high_risk" as
        // trackViewScreen.
        return ViewErrorModel(
            trackingViewId = "mpp_high_risk_nfc",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_high_risk_title_nfc_chip),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_high_risk_subtitle_nfc_chip),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                action = ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            trackViewScreen = "payment_rejected_high_risk",
            cardType = "nfc_card"
        )
    }
}
