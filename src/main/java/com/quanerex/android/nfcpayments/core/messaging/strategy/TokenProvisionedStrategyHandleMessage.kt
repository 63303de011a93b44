/*
 * Handles a provisioned token by looking up its card and branching on the card's scheme.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.runNewCardProcess
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier

internal suspend fun TokenProvisionedStrategy.handleMessageCoroutine(
    tokenId: TokenId
) {
    val environmentCard = getCardUseCase(CardIdentifier.TokenIdValue(tokenId.id))
    // NFC cards run the new-card process with the strategy's bundle. MIT cards are only logged.
    // Any other scheme does nothing.
    when (cardEnvironmentRepositoryProvider.getScheme(environmentCard)) {
        NfcCardScheme.NFC -> processor.runNewCardProcess(tokenId, bundle = bundle)
        NfcCardScheme.MIT -> Log.debug("TokenProvisionedStrategy") { "Card provisioned MIT: ${tokenId.id}" }
        else -> {
        }
    }
}
