/*
 * Turns the bad filled date rejection code into a full-screen error model with a title, a message
 * and a single button that leads to CARD_READ. No secondary button is set. Each call resolves
 * strings from the Context and builds a new model, which the card type selection variant then
 * adjusts.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadFilledDateHandler : RejectionErrorHandler {

    /**
     * BadFilledDateCardTypeSelectionHandler delegates its code to this property, so the two stay
     * in step.
     */
    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_date"

    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            id = "mp_bad_filled_date",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_date_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_date_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_bad_filled_date",
        )
}
