/*
 * Builds the full-screen invalid-financing-cost rejection screen. The retry button is routed to
 * ButtonActionType.CALCULATOR rather than to card reading, and there is no secondary button.
 * InvalidFinancingCostChargeAgainErrorHandler repeats the same fields with a different button
 * label, so the two files must be edited together.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object InvalidFinancingCostErrorHandler : RejectionErrorHandler {

    /**
     * The charge-again handler uses the same literal, so the two handlers cannot be told apart by
     * this key.
     */
    override val handlesRejection: String = "invalid financing cost"

    /**
     * Returns a new model per call, with texts resolved through the given Context.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_cc_rejected_invalid_financing_cost",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_invalid_financing_cost_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_invalid_financing_cost_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                action = ButtonActionType.CALCULATOR
            ),
            errorSecondaryButton = null,
            trackViewScreen = "payment_rejected_invalid_financing_cost",
            screenType = ScreenType.FULL_SCREEN
        )
}
