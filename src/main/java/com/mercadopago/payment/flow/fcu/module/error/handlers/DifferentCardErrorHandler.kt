/*
 * Describes the different-card rejection as a dialog rather than a full screen, offering a retry
 * that returns to card reading.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

/**
 * Holds no state: the model depends only on the resources of the context passed in.
 */
object DifferentCardErrorHandler : RejectionErrorHandler {
    override val handlesRejection: String = "different_card"
    /**
     * Each call resolves the strings against the given context and builds a new model; no
     * secondary button is passed here.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            code = "mpp_default_card_error",
            title = context.getString(FcuStringIds.error_dialog_different_card_title),
            message = context.getString(FcuStringIds.error_dialog_different_card_subtitle),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            ),
            screenType = ScreenType.DIALOG,
            model = "refund_incorrect_card"
        )
}
