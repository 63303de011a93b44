/*
 * Turns the outcome of an async call for one token into the inherited result: the returned value
 * on success, or a NeedsReplenishmentCheckException carrying tokenId otherwise.
 */
package com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network

import com.welrotec.mfs.mwsdk.utils.async.b
import com.quanerex.android.nfcpayments.core.model.TokenId
import com.quanerex.android.nfcpayments.core.utils.awaitable.HandlerThreadAwaitable

class NeedsReplenishmentCheckCallback(
    val tokenId: TokenId
) : HandlerThreadAwaitable() {

    override fun execute(asyncResult: b?) {
        // A null input counts as a failure, just like an unsuccessful one.
        if (asyncResult != null && asyncResult.isSuccessful) {
            result.complete(asyncResult.result)
        } else {
            result.completeExceptionally(ReplenishmentService.NeedsReplenishmentCheckException(tokenId))
        }
    }
}
