/*
 * Builds the full-screen error model for the form error rejection code. Its title and message come
 * from the NFC payment error strings, and its single button, labelled charge again, leads to
 * CARD_READ. There is no secondary button, and strings are resolved from the given Context on each
 * call.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object NfcPaymentErrorHandler : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "cc_rejected_form_error"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return ViewErrorModel(
            id = "mpp_card_chip_error",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_nfc_payment_error_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_nfc_payment_error_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_charge_again_button),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "cc_rejected_form_error",
        )
    }
}
