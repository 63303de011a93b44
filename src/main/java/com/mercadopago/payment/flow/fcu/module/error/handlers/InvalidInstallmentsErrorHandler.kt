/*
 * Builds the full-screen invalid-installments rejection screen. Title, message and a
 * select-other-installments button come from string resources through the Context. The button is
 * routed to CALCULATOR, the same action the invalid-financing-cost screens use, and there is no
 * secondary button.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object InvalidInstallmentsErrorHandler : RejectionErrorHandler {

    /**
     * Uses the cc_rejected_* style of key, unlike the space-separated keys of the invalid-bin and
     * financing-cost handlers.
     */
    override val handlesRejection: String = "cc_rejected_invalid_installments"

    /**
     * trackingViewId repeats the literal used by the invalid-financing-cost handlers, while
     * trackViewScreen is its own value. The two rejections therefore share one view id and are
     * told apart by the screen name.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_cc_rejected_invalid_financing_cost",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_invalid_installments_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_invalid_installments_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_select_other_installments_button),
                action = ButtonActionType.CALCULATOR
            ),
            errorSecondaryButton = null,
            trackViewScreen = "payment_rejected_invalid_installments",
            screenType = ScreenType.FULL_SCREEN
        )
}
