/*
 * Error screen for payments rejected offline. It uses the generic error title and message rather
 * than code-specific texts, plus a try-again primary button that returns to CARD_READ. There is no
 * secondary button.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object OfflineRejectedHandler : RejectionErrorHandler {

    override val handlesRejection = "payment_rejected_offline"

    /**
     * Unlike the card-rejection handlers, its crashlytics tag starts with offline_ instead of
     * payment_rejected_, and its icon is the default card error.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
            icon = "mpp_default_card_error",
            error = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            message = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            errorPrimaryButton = ErrorScreenButton(
                context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN, crashlytics = "offline_rejected_generic"
        )
}
