/*
 * Under the listener's mutex, this forgets the stored state for its token if one is set, then
 * signals completion.
 */
package com.quanerex.android.nfcpayments.core.model

import com.quanerex.android.nfcpayments.core.storage.CardStateStorage
import kotlinx.coroutines.sync.withLock

internal class GetCardStateListenerSdkOperationComplete(
    private val getCardStateListener: GetCardStateListener
) {

    suspend operator fun invoke() = getCardStateListener.mutex.withLock {
        // A null tokenId skips only the cleanup.
        getCardStateListener.tokenId?.run {
            CardStateStorage.forgetTokenState(this)
        }
        getCardStateListener.onComplete()
    }
}
