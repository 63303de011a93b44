/*
 * Runs the suspending block at once with the calling scope as its receiver.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runScopedBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
