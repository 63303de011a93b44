/*
 * Builds the full-screen error model for the "cc_rejected_bad_filled_other" rejection, whose only
 * button leads to card type selection. Instances come only from the companion's getHandler, and
 * getViewErrorModel hands off to a private builder that resolves the texts from the given Context
 * on every call.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class BadFilledOtherCardTypeHandler private constructor(val cardType: CardType?) : RejectionErrorHandler {

    companion object {
        /**
         * Returns the rejection code paired with a new handler; the key is read from the instance
         * itself, so it always matches handlesRejection.
         */
        fun getHandler(cardType: CardType?): Pair<String, RejectionErrorHandler> {
            BadFilledOtherCardTypeHandler(cardType).let {
                return Pair(it.handlesRejection, it)
            }
        }
    }


    override val handlesRejection: String
        get() = "cc_rejected_bad_filled_other"

    private fun buildErrorModel(context: Context): ViewErrorModel {
        val title = context.getString(badFilledOtherErrorTitle)
        val message = context.getString(badFilledOtherErrorMessage)
        val buttonText = context.getString(badFilledOtherErrorButtonTitle)
        // A new model is created on each call, so a caller can change it without affecting later
        // calls.
        return ViewErrorModel(
            "mp_bad_filled_other",
            title,
            message,
            ErrorScreenButton(buttonText, ButtonActionType.CARD_TYPE_SELECTION),
            errorSecondaryButton = null,
            screenType = ScreenType.FULL_SCREEN,
            rejectionType = "payment_rejected_bad_filled_other"
        )
    }


    override fun getViewErrorModel(context: Context)= buildErrorModel(context)

}
