/*
 * Subclasses the card-token update action, overriding only how a cardholder name is chosen from
 * the read tag.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.FlowAnalytics
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum

class CardTokenUpdateFunctionActionMLA(cardTokensUseCase: CardTokensUseCase, analytics: FlowAnalytics) :
        CardTokenUpdateFuntionAction(cardTokensUseCase, analytics) {

    /**
     * Only SWIPE gets "Card Holder Name"; null and every other tag yield "PAYWAVE".
     */
    override fun cardHolderNameFor(tag: TagEnum?): String? = if (tag == TagEnum.SWIPE) "Card Holder Name" else "PAYWAVE"
}
