/*
 * Suspend callback that ignores its coroutine scope and only runs the optional failure lambda, if
 * one was given.
 */
package com.quanerex.commons.utils

import kotlinx.coroutines.CoroutineScope

internal class LoadDrawableFromUrlOnError(private val onFailure: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFailure?.invoke()
    }
}
