/*
 * Builds a generic full-screen rejection model with a retry button that goes back to card reading;
 * GenericCardTypeSelectionHandler wraps it and shares its rejection code.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object GenericErrorHandler : RejectionErrorHandler {

    override val handlesRejection: String = ""

    /**
     * Strings are resolved from the passed context on each call and a new model is returned, so
     * changes callers make to its button do not carry into later calls.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            code = "mpp_default_card_error",
            title = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            ),
            screenType = ScreenType.FULL_SCREEN,
            model = "payment_rejected_default_card_error",
        )
}
