/*
 * Describes the error screen for the other-reason rejection code: icon, title, message, a
 * try-again button leading to CARD_READ, and no secondary button. TimeOutReasonHandler shares this
 * code, so TimeOutOrOtherReasonHandler decides between the two using a time-out flag.
 * OtherReasonCardTypeHandler builds on this one's result.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object OtherReasonHandler : RejectionErrorHandler {

    /**
     * Same string as TimeOutReasonHandler. Only the time-out flag in the wrapper handlers, not
     * this code, tells them apart.
     */
    override val handlesRejection = "cc_rejected_other_reason"

    /**
     * Returns a new model per call, which OtherReasonCardTypeHandler mutates without affecting
     * later calls here.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
            icon = "mp_rejected_other_reason",
            error = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_other_reason_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_other_reason_message),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_other_reason"
        )
}
