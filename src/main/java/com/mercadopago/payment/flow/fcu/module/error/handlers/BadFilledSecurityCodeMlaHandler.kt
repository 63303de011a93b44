/*
 * Builds a variant of the bad-filled security code screen. It has the same rejection code and
 * rejection type as BadFilledSecurityCodeHandler, but its own title, message and view name. The
 * try-again button still returns to card reading, and each call resolves the texts again and
 * returns a new model.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledSecurityCodeMlaHandler : RejectionErrorHandler {

    /**
     * BadFilledSecurityCodeHandler and BadFilledSecurityCodeMlmHandler report this same code, so
     * the code alone does not say which of the three is meant.
     */
    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_security_code"

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        val title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_mla_title)
        val message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_mla_message)
        val buttonText = context.getString(FcuStringIds.core_try_again_button)

        return ViewErrorModel(
            "mpp_tarjetavoucher_warning",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_bad_filled_security_code"
        )
    }
}
