/*
 * Maps the rejection string "offline_rejected_pin" to a full-screen error about a badly filled
 * security code. The screen has a single try-again button with the CARD_READ action. As a Kotlin
 * object it is one shared instance with no mutable state. Each getViewErrorModel call builds a
 * fresh ViewErrorModel, resolving the title, subtitle and button label through the given Context.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object BadSecurityCodeHandler: RejectionErrorHandler {

    override val handlesRejection: String = "offline_rejected_pin"

    override fun getViewErrorModel(context: Context): ViewErrorModel {
        // The secondary button is null, so the screen offers only the retry action. Strings are
        // looked up on every call, so they follow the Context's resources at that moment.
        return ViewErrorModel(
            codeImage = "mpp_rejected_bad_filled_security_code",
            message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_title),
            subtitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_security_code_message),
            errorPrimaryButton = ErrorScreenButton(context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button), ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            fail_url = "offline_rejected_PIN",
            screenType = ScreenType.FULL_SCREEN
        )
    }
}
