/*
 * Copies a smart-tokenization card token into the buyer QR CardToken through its builder, carrying
 * over card id, status, ESC and id.
 */
package com.quanerex.android.instore.buyerqr.interactor

import com.quanerex.android.instore.buyerqr.dtos.CardToken
import com.quanerex.android.instore.buyerqr.tracking.PaymentTracker
import com.quanerex.android.instore.core.smarttokenization.SmartTokenizationContract

internal class CardTokenMapper(
    private val smartTokenizationEngine: SmartTokenizationContract,
    private val tracker: PaymentTracker,
) : CardTokenProvider {

    private fun toCardToken(
        cardToken: com.quanerex.android.smarttokenization.core.model.CardToken
    ): CardToken {
        // The four fields are copied as they are, with no checks or defaults.
        return CardToken.Builder()
            .withCardId(cardToken.cardId)
            .withStatus(cardToken.status)
            .withEsc(cardToken.esc)
            .withId(cardToken.id)
            .build()
    }
}
