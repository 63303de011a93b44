/*
 * Turns the cannot_process_voucher rejection into a full-screen model offering two ways out: pay
 * with another card through card reading, or open configurations.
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
 * Holds no state, so one shared instance serves every call.
 */
object WrongMccErrorHandler : RejectionErrorHandler {

    override val handlesRejection: String = "cannot_process_voucher"

    /**
     * Unlike the other handlers here, it also sets errorSecondaryButton, mapped to
     * ButtonActionType.CONFIGURATIONS; each call resolves both labels from the context and builds
     * a new model.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            code = "mp_wrong_mcc",
            title = context.getString(FcuStringIds.payment_flow_fcu_wrong_mcc_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_wrong_mcc_message),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_go_to_config_button),
                ButtonActionType.CONFIGURATIONS,
            ),
            screenType = ScreenType.FULL_SCREEN,
            model = "payment_rejected_invalid_mcc",
        )
}
