/*
 * Picks one of two wrong-card-selection screens using a card type fixed at construction, and
 * leaves building the model to the two objects it delegates to.
 */
package com.mercadopago.mpos.fcu.features.error.handlers

import android.content.Context
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.module.error.RejectionErrorHandler
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.point.pos.ErrorKeys

// Shows the credit or the debit wrong-card-selection screen, depending on the selected card type.
class CardTypeErrorHandler(
    private val cardType: CardType?
) : RejectionErrorHandler {

    /**
     * Same ErrorKeys.getErrorKey(87) key as both delegates. Because this is a class rather than an
     * object, it is evaluated once per instance.
     */
    override val handlesRejection: String = ErrorKeys.getErrorKey(87)

    override fun getViewErrorModel(
        context: Context
    ): ViewErrorModel {
        // Only CREDIT_CARD selects the credit screen. Null or any other CardType falls through to
        // the debit screen, so cardType = null yields the debit model.
        return if (cardType == CardType.CREDIT_CARD) {
            WrongCardSelectionCreditHandler.getViewErrorModel(context)
        } else {
            WrongCardSelectionDebitHandler.getViewErrorModel(context)
        }
    }

}
