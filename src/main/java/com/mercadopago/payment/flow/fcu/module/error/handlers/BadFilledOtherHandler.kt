/*
 * Produces the full-screen error model for the catch-all bad filled rejection code. The model's
 * only button leads back to CARD_READ, and there is no secondary button. Unlike the card number
 * and date handlers, no card type selection variant in this document wraps it.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledOtherHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_other"

    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            id = "mp_rejected_other_reason",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_other_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_bad_filled_other",
        )
}
