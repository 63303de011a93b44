/*
 * Describes the error screen for the max-attempts rejection code: icon, title, message, a
 * pay-with-another-card button that goes to CARD_READ, and no secondary button.
 * MaxAttemptsCardTypeHandler copies its code and result and then rewrites the button action.
 * MaxAttemptsMlmHandler declares the same code string with different content, so the one applied
 * depends on how callers choose between them.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object MaxAttemptsHandler : RejectionErrorHandler {

    /**
     * Same string as MaxAttemptsMlmHandler. MaxAttemptsCardTypeHandler reads this value, so
     * changing it here changes that handler's code too.
     */
    override val handlesRejection = "cc_rejected_max_attempts"

    /**
     * Builds a fresh ViewErrorModel every call, which MaxAttemptsCardTypeHandler relies on when it
     * overwrites the primary button's action.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
                    icon = "mpp_rejected_bad_filled_security_code",
                    error = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_max_attempts_title),
                    message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_max_attempts_message),
                    errorPrimaryButton = ErrorScreenButton(
                        context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                        ButtonActionType.CARD_READ
                    ),
                    errorSecondaryButton = null,
                    screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_max_attempts"
            )
}
