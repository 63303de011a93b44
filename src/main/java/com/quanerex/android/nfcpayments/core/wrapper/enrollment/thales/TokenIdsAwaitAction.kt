/*
 * Suspends until the given deferred holds an array of token id strings, then returns that array.
 */
package com.quanerex.android.nfcpayments.core.wrapper.enrollment.thales

import kotlinx.coroutines.CompletableDeferred

internal class TokenIdsAwaitAction(private val deferred: CompletableDeferred<Array<String>>) {
    suspend operator fun invoke(): Array<String> = deferred.await()
}
