/*
 * Deletes a token for the signed-in user and then announces it. The stored card preferences are
 * removed only when the deleted token is the one saved for that user.
 */
package com.quanerex.android.nfcpayments.core.messaging.strategy

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.messaging.TokenDeletedEvent
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.emit
import com.quanerex.android.nfcpayments.core.model.TokenId

internal suspend fun TokenDeleteStrategy.deleteCardCoroutine(
    tokenId: TokenId
) {
    // Fails fast with IllegalStateException when no user is signed in.
    val userId = AuthenticationFacade.getUserId() ?: throw IllegalStateException()

    // An empty id never matches, so it never deletes any preferences.
    if (tokenId.id.isNotEmpty() && tokenId.id == userTokenStorage.getToken(userId)?.id) {
        cardLocalRequestRepository.deleteCardPreferences(userId)
    }

    // The event is emitted whether or not preferences were deleted.
    NfcListenableEventPublisher.emit(TokenDeletedEvent())
}
