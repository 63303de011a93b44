/*
 * Builds the full-screen error model for a payment rejected with the bad filled card number code.
 * The model has one button, which leads to CARD_READ, and no secondary button. Strings are
 * resolved from the Context on every call, so the text follows the Context's current resources.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledCardNumberHandler : RejectionErrorHandler {

    /**
     * BadFilledCardNumberCardTypeSelectionHandler returns this same value, so both handlers always
     * answer to one code.
     */
    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_card_number"

    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            id = "mpp_bad_filled_other_bank",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_card_number_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_card_number_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_bad_filled_card_number",
        )
}
