/*
 * Describes the time-out variant of the other-reason rejection screen: icon, title, subtitle text,
 * a try-again button leading to CARD_READ, and no secondary button. It is reached through
 * TimeOutOrOtherReasonHandler when the time-out flag is true, and TimeOutReasonCardTypeHandler
 * builds on its result.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object TimeOutReasonHandler : RejectionErrorHandler {

    /**
     * Intentionally equal to OtherReasonHandler's code; the screens differ by the time-out flag,
     * not by this key.
     */
    override val handlesRejection = "cc_rejected_other_reason"

    /**
     * The message comes from a subtitle resource rather than a message one, and the crashlytics
     * tag marks time-out separately from other-reason rejections.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
            icon = "mp_other_time_out_reason",
            error = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_other_time_out_reason_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_other_time_out_reason_subtitle),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_time_out"
        )
}
