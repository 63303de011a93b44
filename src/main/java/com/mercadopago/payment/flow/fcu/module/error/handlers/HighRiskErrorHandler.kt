/*
 * Builds the generic high-risk rejection screen. It is full screen, takes its texts from string
 * resources via the Context, has a retry button routed to CARD_READ and has no secondary button.
 * The model also carries cardType "chip_card". HighRiskCardTypeErrorHandler takes this model and
 * rewrites the button action, so any other change made here appears on both screens.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object HighRiskErrorHandler : RejectionErrorHandler {

    /**
     * HighRiskCardTypeErrorHandler reads this value as its own key, so changing it moves both
     * handlers.
     */
    override val handlesRejection: String = "cc_rejected_high_risk"

    /**
     * Constructs a new instance on every call, and the card-type variant relies on this when it
     * mutates the button. trackViewScreen has the same value as in HighRiskNfcErrorHandler, but
     * trackingViewId and cardType differ.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mpp_high_risk",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_high_risk_title_generic),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_high_risk_subtitle_generic),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                action = ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            trackViewScreen = "payment_rejected_high_risk",
            cardType = "chip_card"
        )
}
