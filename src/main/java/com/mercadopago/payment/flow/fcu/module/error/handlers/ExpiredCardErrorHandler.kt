/*
 * Builds the full-screen error for the "expired_card" rejection. Title, message and button label
 * come from string resources through the given Context, and the tracking ids are fixed literals.
 * The screen has one button, routed to ButtonActionType.CARD_READ, and no secondary button.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object ExpiredCardErrorHandler : RejectionErrorHandler {

    /**
     * This is the rejection key the handler answers to. The texts and tracking ids it produces are
     * the bad-filled-date ones, so this key and the screen's wording are set separately.
     */
    override val handlesRejection: String = "expired_card"

    /**
     * Every call constructs a new model, so a caller can change it without affecting later calls.
     * Strings are resolved when the call runs, so they follow the Context passed in.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_bad_filled_date",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_date_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_bad_filled_date_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_error_view_pay_with_another_card_button_babelctx_cc_rejected_error_action),
                action = ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            trackViewScreen = "payment_rejected_bad_filled_date",
            screenType = ScreenType.FULL_SCREEN
        )
}
