/*
 * Maps the amount rate limit rejection code to a full-screen error model. Its title, message and
 * button text are resolved from string resources through the given Context. Each call builds a new
 * model, so AmountRateLimitCardTypeSelectionHandler can change the primary button of its copy
 * without affecting later results here.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object AmountRateLimitHandler : RejectionErrorHandler {

    /**
     * AmountRateLimitCardTypeSelectionHandler reads its code from here, so changing this value
     * changes the code both handlers answer to.
     */
    override val handlesRejection: String
        get() = "cc_amount_rate_limit_exceeded"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return ViewErrorModel(
            id = "mpp_amount_rate_limit_exceeded",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_amount_rate_limit_exceeded_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_amount_rate_limit_exceeded_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_amount_rate_limit_exceeded",
        )
    }
}
