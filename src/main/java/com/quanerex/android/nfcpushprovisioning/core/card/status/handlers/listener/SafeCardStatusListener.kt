/*
 * Shared base for card status listeners: subclasses supply the result deferred and success
 * handling, while this class completes that deferred with the error on failure, only logs when
 * loading starts, and delegates waiting to awaitResultWithin.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.listener

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpushprovisioning.core.base.listener.AwaitableListener
import com.quanerex.android.nfcpushprovisioning.core.base.listener.awaitResultWithin
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper.CardStatusCallback
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusError
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred

/**
 * Base [CardStatusCallback] that completes its result with the error when status retrieval fails.
 */
abstract class SafeCardStatusListener : CardStatusCallback(), AwaitableListener {

    abstract override val result: CompletableDeferred<CardStatusDetails>

    override suspend fun awaitResult(
        timeout: Long,
        dispatcher: CoroutineContext
    ) = awaitResultWithin(timeout, dispatcher)

    override fun onError(error: CardStatusError.GetStatusError) {
        error.toString()
        Log.debug("safeOnError")
        // The error itself is stored as the result, since CardStatusError.GetStatusError fits
        // CardStatusDetails; waiters receive it as a value, not an exception, and it is ignored if
        // success already completed the deferred.
        result.complete(error)
    }

    override fun onStartLoading() {
        Log.debug("safeOnStart")
    }
}
