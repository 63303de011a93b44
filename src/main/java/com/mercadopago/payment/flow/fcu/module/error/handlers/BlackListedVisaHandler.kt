/*
 * Builds the error screen for a payment rejected with the black listed code. It is the only
 * handler here with two buttons: the primary button leads to CARD_READ with another card, and the
 * secondary one opens CONTACT_FORM. Every string is resolved from the given Context on each call.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BlackListedVisaHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "black_listed"

    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            id = "mp_visa_black_listed",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_visa_black_listed_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_visa_black_listed_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_contact_us_button),
                buttonActionType = ButtonActionType.CONTACT_FORM,
            ),
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_black_listed_VISA",
        )
}
