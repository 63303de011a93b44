/*
 * Builds the generic card-error screen for the rejection string "error_request_audio_permission".
 * It shows the default card-error image, the generic title and message, and one try-again button
 * tagged CARD_READ. The object holds nothing but its constant key, and every getViewErrorModel
 * call returns a new ViewErrorModel with fail_url "offline_rejected_card".
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardErrorHandler: RejectionErrorHandler {

    /**
     * This key is a plain literal rather than a value from ErrorKeys.getErrorKey, like the one in
     * BadSecurityCodeHandler.
     */
    override val handlesRejection: String = "error_request_audio_permission"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        return ViewErrorModel(
            codeImage = "mpp_default_card_error",
            message = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            subtitle = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button), ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "offline_rejected_card",
            screenType = ScreenType.FULL_SCREEN
        )
    }

}
