package com.quanerex.android.nfcpushprovisioning.core.card.verification.wrapper

import com.galtador.tpcsdk.manager.listener.b
import com.quanerex.android.nfcpushprovisioning.core.base.model.CardData

/**
 * Has a no-argument constructor, which the service default relies on.
 */
internal class TokenStateUpdaterWrapper {

    /**
     * Asks the SDK to verify the token in app with the card's auth code; the outcome reaches the
     * listener. Nothing is asked when the SDK is not available.
     */
    fun updateTokenState(tokenReferenceId: String?, cardData: CardData, listener: b) {
        com.galtador.tpcsdk.manager.a.c()?.d()?.updateTokenState(tokenReferenceId, cardData.authCode, listener)
    }
}
