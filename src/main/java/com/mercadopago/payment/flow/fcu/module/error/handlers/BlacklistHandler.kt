/*
 * Turns the "cc_rejected_blacklist" rejection into a full-screen error model with a single button.
 * The button is labelled for paying with another card and triggers card reading. Texts are
 * resolved from the Context on each call, and a new model is returned every time, which lets
 * BlacklistCardSelectionHandler change its button.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BlacklistHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "cc_rejected_blacklist"

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        val title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_blacklist_title)
        val message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_blacklist_message)
        val buttonText = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action)

        // BadFilledSecurityCodeMlmHandler shares this view name; the rejection type is what tells
        // the two apart.
        return ViewErrorModel(
            "mpp_bad_filled_other_bank",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_blacklist"
        )
    }
}
