/*
 * Maps the card-disabled rejection code to a full-screen error model whose texts come from string
 * resources and whose single primary button sends the user back to card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardDisabledErrorHandler : RejectionErrorHandler {

    /**
     * CardDisabledCardTypeSelectionHandler copies this value, so both handlers answer the same
     * rejection code.
     */
    override val handlesRejection: String = "cc_rejected_card_disabled"

    /**
     * Builds a fresh ViewErrorModel on every call, which lets wrappers change its button without
     * touching later results.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            code = "mp_bad_filled_date",
            title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_card_disabled_title_babelctx_error_case),
            message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_card_disabled_message),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                ButtonActionType.CARD_READ
            ),
            screenType = ScreenType.FULL_SCREEN,
            model = "payment_rejected_card_disabled",
        )
}
