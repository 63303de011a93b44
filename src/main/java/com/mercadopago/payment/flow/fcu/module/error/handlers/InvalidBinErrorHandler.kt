/*
 * Builds the full-screen invalid-bin rejection screen. It is the only screen here with two
 * buttons: a pay-with-another-card button routed to CARD_READ and a second button routed to
 * ACCEPTED_CARDS. All texts come from string resources through the Context.
 * InvalidBinCardTypeErrorHandler derives from this model and replaces only the primary action.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object InvalidBinErrorHandler : RejectionErrorHandler {

    /**
     * The key contains a space rather than an underscore, unlike the cc_rejected_* keys. Code that
     * matches on it must use this exact value.
     */
    override val handlesRejection: String = "invalid bin"

    /**
     * Creates a new model with both buttons on every call, so changes made by derived handlers
     * stay on their own result.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_invalid_bin",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_invalid_bin_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_invalid_bin_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                action = ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_go_to_accepted_cards_button),
                action = ButtonActionType.ACCEPTED_CARDS
            ),
            trackViewScreen = "payment_rejected_invalid_bin",
            screenType = ScreenType.FULL_SCREEN
        )
}
