/*
 * Rejection handler for the card type not allowed code that tailors its title, message and button
 * text to the card type it was created with. Instances can only be made through getHandler, which
 * returns the handler paired with its rejection code. Its primary button always leads to
 * CARD_TYPE_SELECTION. CardTypeNotAllowedHandler answers to the same code and tracking value.
 */
package com.mercadopago.payment.flow.fcu.module.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ErrorScreenButton
import com.mercadopago.payment.flow.fcu.module.error.ScreenType
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel

class CardTypeErrorHandler private constructor(
    val cardType: CardType?,
) : RejectionErrorHandler {

    override val handlesRejection: String
        get() = "cc_rejected_card_type_not_allowed"

    private fun buildErrorModel(context: Context): ViewErrorModel {
        // A null cardType or any type other than CREDIT_CARD gives false, so all of those cases
        // share one set of strings.
        val isCreditCard = cardType == CardType.CREDIT_CARD
        return ViewErrorModel(
            id = "mp_bad_filled_other",
            errorTitle = context.getString(getRejectedCardTypeNotAllowedTitle(isCreditCard)),
            errorMessage = context.getString(getRejectedCardTypeNotAllowedMessage(isCreditCard)),
            errorPrimaryButton = ErrorScreenButton(
                text = context.getString(getRejectedCardTypeNotAllowedButtonTitle(isCreditCard)),
                buttonActionType = ButtonActionType.CARD_TYPE_SELECTION,
            ),
            errorSecondaryButton = null,
            errorScreenType = ScreenType.FULL_SCREEN,
            tracking = "payment_rejected_card_type_not_allowed",
        )
    }

    override fun getViewErrorModel(context: Context): ViewErrorModel = buildErrorModel(context)

    companion object {
        // The pair is built with `to`, so a caller gets the code and the handler together in one
        // call, for example ("cc_rejected_card_type_not_allowed", handler for CREDIT_CARD).
        fun getHandler(type: CardType?): Pair<String, RejectionErrorHandler> {
            val handler = CardTypeErrorHandler(type)
            return handler.handlesRejection to handler
        }
    }
}
