/*
 * Builds another variant of the bad-filled security code screen. It reports the same rejection
 * code and rejection type as BadFilledSecurityCodeHandler but uses its own title and message. Each
 * call resolves the texts from the Context and returns a new full-screen model.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledSecurityCodeMlmHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_security_code"

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        val title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_mlm_title)
        val message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_mlm_message)
        // The label is the pay-with-another-card text, while the button's action below stays
        // CARD_READ.
        val buttonText = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action)

        // BlacklistHandler uses this same view name.
        return ViewErrorModel(
            "mpp_bad_filled_other_bank",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_bad_filled_security_code"
        )
    }
}
