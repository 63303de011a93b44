/*
 * Turns the "cc_rejected_call_for_authorize" rejection into a full-screen error model with a
 * try-again button that returns to card reading. Unlike the object handlers here, it holds state:
 * the reading method given to getHandler is stored and passed into every model it builds. The
 * card-selection wrappers reuse it by calling getHandler themselves.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class CallForAuthorizeHandler private constructor(private val readingMethod: String?) : RejectionErrorHandler {

    companion object {
        /**
         * Pairs the fixed rejection code with a new instance. A null reading method is accepted
         * and passed into the model unchanged.
         */
        fun getHandler(readingMethod: String?): Pair<String, RejectionErrorHandler> {
            CallForAuthorizeHandler(readingMethod).let {
                return Pair(it.handlesRejection, it)
            }
        }
    }

    override val handlesRejection: String
        get() = "cc_rejected_call_for_authorize"

    override fun getViewErrorModel(context: Context): ViewErrorModel {

        val title = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_call_for_authorize_title)
        val message = context.getString(FcuStringIds.payment_flow_fcu_cc_rejected_call_for_authorize_message)
        val buttonText = context.getString(FcuStringIds.payment_flow_fcu_error_view_try_again_button)

        // The reading method is the only per-instance value in this model.
        return  ViewErrorModel(
            "mp_rejected_call_for_authorize",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_READ),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_call_for_authorize",
            readingMethod = readingMethod
        )
    }
}
