package com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Turns the Install Referrer client's callbacks into a wait: [checkAvailability] opens a new
 * request (false while one is already open), [complete] is called from the callbacks, and
 * [awaitCompletion] suspends until then, for at most five seconds.
 */
object InstallReferrerHelper {

    private const val TIMEOUT_MILLIS = 5000L

    @Volatile
    private var pending: CompletableDeferred<Unit>? = null

    @Synchronized
    fun checkAvailability(): Boolean {
        if (pending?.isActive == true) return false
        pending = CompletableDeferred()
        return true
    }

    fun complete() {
        pending?.complete(Unit)
    }

    suspend fun awaitCompletion() {
        val request = pending ?: return
        withTimeoutOrNull(TIMEOUT_MILLIS) { request.await() }
        request.complete(Unit)
    }
}
