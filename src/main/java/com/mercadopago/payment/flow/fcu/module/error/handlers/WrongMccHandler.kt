/*
 * Error screen for the invalid_mcc_alimentar rejection code. It is the only handler in these files
 * with a secondary button. Its primary button offers another card through CARD_READ, and the
 * secondary one leads to CONFIGURATIONS.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object WrongMccHandler : RejectionErrorHandler {

    override val handlesRejection = "invalid_mcc_alimentar"

    /**
     * Both button labels are resolved from the Context on each call. Removing the secondary button
     * would leave this screen with the card-read path only, like the other handlers.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
                    icon = "mp_wrong_mcc",
                    error = context.getString(FcuStringIds.payment_flow_fcu_wrong_mcc_title),
                    message = context.getString(FcuStringIds.payment_flow_fcu_wrong_mcc_message),
                    errorPrimaryButton = ErrorScreenButton(
                        context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                        ButtonActionType.CARD_READ
                    ),
                    errorSecondaryButton = ErrorScreenButton(
                        context.getString(FcuStringIds.payment_flow_fcu_error_view_go_to_config_button),
                        ButtonActionType.CONFIGURATIONS
                    ),
                    screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_invalid_mcc"
            )
}
