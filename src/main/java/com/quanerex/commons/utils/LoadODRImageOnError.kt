/*
 * Suspend callback that ignores the given scope and invokes onFailure only when it is non-null.
 */
package com.quanerex.commons.utils

import kotlinx.coroutines.CoroutineScope

internal class LoadODRImageOnError(private val onFailure: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFailure?.invoke()
    }
}
