/*
 * Supplies the generic card-error screen for the key ErrorKeys.getErrorKey(99). It uses the
 * default card-error image, the generic title and message, and a single try-again button with the
 * CARD_READ action. Its content matches CardErrorHandler's screen except for fail_url, which here
 * is "offline_rejected_generic". Each call builds a new model from the Context's strings.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

object GenericErrorHandler: RejectionErrorHandler {

    /**
     * Computed once, when the object is first initialized, not on each getViewErrorModel call.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(99)

    override fun getViewErrorModel(context: Context,): ViewErrorModel {
        return ViewErrorModel(
            codeImage = "mpp_default_card_error",
            message = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            subtitle = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button), ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "offline_rejected_generic",
            screenType = ScreenType.FULL_SCREEN
        )
    }
}
