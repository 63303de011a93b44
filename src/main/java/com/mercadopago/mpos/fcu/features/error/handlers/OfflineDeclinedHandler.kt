/*
 * Describes the offline-declined screen for the key ErrorKeys.getErrorKey(88). It shows the
 * default card-error image, the offline-rejected title and message, and one button labelled for
 * paying with another card. That button still carries CARD_READ, the same action as the try-again
 * buttons in the other handlers, so only its label differs; fail_url is "offline_declined".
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

object OfflineDeclinedHandler: RejectionErrorHandler {

    override val handlesRejection: String = ErrorKeys.getErrorKey(88)

    override fun getViewErrorModel(
        context: Context
    ): ViewErrorModel {
        // Each call resolves the strings anew from the given Context and returns a fresh model
        // with no secondary button.
        return ViewErrorModel(
            codeImage = "mpp_default_card_error",
            message = context.getString(FcuStringIds.payment_flow_fcu_offline_rejected_title),
            subtitle = context.getString(FcuStringIds.payment_flow_fcu_offline_rejected_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "offline_declined",
            screenType = ScreenType.FULL_SCREEN
        )
    }

}
