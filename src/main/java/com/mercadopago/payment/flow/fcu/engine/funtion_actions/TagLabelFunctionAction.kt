/*
 * Changes card-token updating so the holder name is chosen from the card's read tag.
 */
package com.mercadopago.payment.flow.fcu.engine.funtion_actions

import com.mercadopago.payment.flow.fcu.domain.usecases.cardTokens.CardTokensUseCase
import com.mercadopago.payment.flow.fcu.engine.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.utils.enums.TagEnum

class TagLabelFunctionAction(
    cardTokensUseCase: CardTokensUseCase,
    analytics: AnalyticsTracker
) : CardTokenUpdateFuntionAction(
    cardTokensUseCase,
    analytics,
) {

    /**
     * SWIPE gives "Card Holder Name"; every other tag, null included, gives "PAYWAVE".
     */
    override fun resolveCardHolderName(tag: TagEnum?): String? =
        if (tag == TagEnum.SWIPE) "Card Holder Name" else "PAYWAVE"
}
