/*
 * Builds the full-screen insufficient-amount rejection screen. Texts come from string resources
 * through the Context, the retry button is routed to CARD_READ, and there is no secondary button.
 * Two card-type variants take this model and change only the button action, so any other edit here
 * reaches them as well.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

internal object InsufficientAmountErrorHandler : RejectionErrorHandler {

    /**
     * InsufficientAmountCardSelectionErrorHandler reads this key.
     * InsufficientAmountCardTypeErrorHandler repeats the same literal instead of reading it.
     */
    override val handlesRejection: String = "cc_rejected_insufficient_amount"

    /**
     * Builds a new model per call. The variants depend on this when they reassign
     * errorPrimaryButton.action, because a shared instance would carry their change into this
     * handler's results.
     */
    override fun getViewErrorModel(context: Context): ViewErrorModel =
        ViewErrorModel(
            trackingViewId = "mp_rejected_insufficient_amount",
            errorTitle = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_credit_title),
            errorMessage = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_insufficient_amount_credit_message),
            errorPrimaryButton = ErrorScreenButton(
                copy = context.getString(FcuStringIds.payment_flow_fcu_try_again_action),
                action = ButtonActionType.CARD_READ
            ),
            errorSecondaryButton = null,
            trackViewScreen = "payment_rejected_insufficient_amount",
            screenType = ScreenType.FULL_SCREEN
        )
}
