/*
 * Maps the "closed_payment_attempt" rejection to a full-screen error model that reuses the generic
 * error title and message and offers a try-again button returning to card reading. All arguments
 * are named, so their order here can differ from the positional calls in the other handlers
 * without changing meaning.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object ClosedPaymentAttemptHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "closed_payment_attempt"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // Each call returns a new model with freshly resolved texts. readingMethod is not passed,
        // so the model's own default applies.
        return ViewErrorModel(
            errorViewName = "mpp_default_card_error",
            title = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            rejectionType = "payment_rejected_cancelled_payment_attempt_integradores",
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            )
        )
    }
}
