/*
 * Maps the invalid-installments rejection code to a full-screen error description. The icon name
 * is fixed, and the title and message are read from string resources through the given Context.
 * The screen has one primary button whose action is CARD_READ, no secondary button, and a fixed
 * analytics tag in crashlytics. Each call to getViewErrorModel builds a new ViewErrorModel, so
 * changing one result does not touch later ones.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object InvalidInstallmentsHandler : RejectionErrorHandler {

    /**
     * Rejection code this handler answers to, exposed through the RejectionErrorHandler interface.
     */
    override val handlesRejection = "cc_rejected_invalid_installments"

    /**
     * Strings are resolved against the passed Context on every call, so they follow that Context's
     * resources and locale rather than any cached text.
     */
    override fun getViewErrorModel(context: Context) =
        ViewErrorModel(
                    icon = "mp_cc_rejected_invalid_financing_cost",
                    error = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_invalid_installments_title),
                    message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_invalid_installments_message),
                    errorPrimaryButton = ErrorScreenButton(
                        context.getString(FcuStringIds.payment_flow_fcu_error_view_select_other_installments_button),
                        ButtonActionType.CARD_READ
                    ),
                    errorSecondaryButton = null,
                    screenType = ScreenType.FULL_SCREEN, crashlytics = "payment_rejected_invalid_installments"
            )
}
