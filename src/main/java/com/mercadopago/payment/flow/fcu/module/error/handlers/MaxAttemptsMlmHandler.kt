/*
 * Alternative max-attempts error screen with the same rejection code and analytics tag as
 * MaxAttemptsHandler but its own icon and its own mlm title and message strings. Its single button
 * offers paying with another card through CARD_READ, with no secondary button. No card-type
 * variant is built on it in these files.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object MaxAttemptsMlmHandler : RejectionErrorHandler {

    /**
     * Duplicates MaxAttemptsHandler's code. A lookup keyed only on this string can hold just one
     * of the two handlers at a time.
     */
    override val handlesRejection = "cc_rejected_max_attempts"

    /**
     * The crashlytics tag is identical to MaxAttemptsHandler's, so analytics cannot tell these two
     * screens apart by tag alone.
     */
    override fun getViewErrorModel(context: Context) =
            ViewErrorModel(
                    icon = "mpp_bad_filled_other_bank",
                    error = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_max_attempts_mlm_title),
                    message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_max_attempts_mlm_message),
                    errorPrimaryButton = ErrorScreenButton(
                            context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                            ButtonActionType.CARD_READ
                    ),
                    errorSecondaryButton = null,
                    screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_max_attempts"
            )
}
