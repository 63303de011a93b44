/*
 * Turns the "cc_rejected_bad_filled_security_code" rejection into a full-screen error model with
 * one try-again button that returns to card reading. Texts are resolved from the Context on each
 * call, and a new model is returned every time, which BadFilledSecurityCodeCardSelectionHandler
 * relies on when it changes the button.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledSecurityCodeHandler : RejectionErrorHandler {

    /**
     * BadFilledSecurityCodeMlaHandler and BadFilledSecurityCodeMlmHandler report this same code.
     */
    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_security_code"

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        val title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_title)
        val message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_message)
        val buttonText = context.getString(FcuStringIds.core_try_again_button)

        // The first three positional arguments are the view name, the title and the message.
        return ViewErrorModel(
            "mpp_rejected_bad_filled_security_code",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_bad_filled_security_code"
        )
    }
}
