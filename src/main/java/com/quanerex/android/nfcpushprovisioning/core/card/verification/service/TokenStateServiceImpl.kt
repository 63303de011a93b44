/*
 * Updates a card's token state for the card verification service. It takes the token reference id
 * from the card status and passes it, with the card data and the listener, to the token state
 * wrapper.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.verification.service

import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusData
import com.quanerex.android.nfcpushprovisioning.core.card.verification.listener.CardVerificationListener
import com.quanerex.android.nfcpushprovisioning.core.card.verification.wrapper.TokenStateUpdaterWrapper

internal class TokenStateServiceImpl(
    private val tokenStateUpdaterWrapper: TokenStateUpdaterWrapper = TokenStateUpdaterWrapper()
) : CardVerificationService {

    override fun updateTokenState(
        cardStatus: CardStatusData,
        cardData: CardData,
        listener: CardVerificationListener
    ) {
        // Only the token reference id is taken from the card status. The call returns nothing, so
        // any outcome reaches the caller through the listener.
        tokenStateUpdaterWrapper.updateTokenState(cardStatus.tokenReferenceId, cardData, listener)
    }
}
