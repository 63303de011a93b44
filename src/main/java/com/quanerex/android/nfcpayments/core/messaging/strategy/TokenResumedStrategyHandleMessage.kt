/*
 * Handles a resumed token by looking up its card and branching on its scheme, then sets the user's
 * default card.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.messaging.TokenResumedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.emit
import com.quanerex.android.nfcpayments.core.messaging.strategy.newCardProcess.runNewCardProcess
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier

internal suspend fun TokenResumedStrategy.handleMessageCoroutine(
    tokenId: TokenId
) {
    val environmentCard = getCardUseCase(CardIdentifier.TokenIdValue(tokenId.id))
    // NFC cards only emit TokenResumedEvent. MIT cards first run the new-card process and then
    // emit the event. Other schemes emit nothing.
    when (cardEnvironmentRepositoryProvider.getScheme(environmentCard)) {
        NfcCardScheme.NFC -> NfcListenableEventPublisher.emit(TokenResumedEvent())
        NfcCardScheme.MIT -> {
            processor.runNewCardProcess(tokenId, bundle = bundle)
            // The event is emitted only after runNewCardProcess returns.
            NfcListenableEventPublisher.emit(TokenResumedEvent())
        }
        else -> {
        }
    }
    // This runs for every scheme, including the branch that does nothing, once the scheme handling
    // has finished.
    cardCrudRepository.setDefaultCard(userAccess.fetchUserId())
}
