/*
 * Fixed error screen for the card type not allowed code. It uses the generic error title and
 * message and a try-again button that leads to CARD_READ. It shares its rejection code and
 * tracking value with CardTypeErrorHandler, so the two differ only in screen id, texts and button
 * action.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

object CardTypeNotAllowedHandler : RejectionErrorHandler {

    /**
     * Same string as CardTypeErrorHandler.handlesRejection, so these two handlers cannot be told
     * apart by code alone.
     */
    override val handlesRejection: String
        get() = "cc_rejected_card_type_not_allowed"

    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            id = "mp_invalid_bin",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_generic_error_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_generic_error_message),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button),
                buttonActionType = ButtonActionType.CARD_READ,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_card_type_not_allowed",
        )
}
