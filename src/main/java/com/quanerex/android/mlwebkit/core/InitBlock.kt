/*
 * Lets the view's suspend initialization run as a coroutine body, ignoring the scope argument.
 */
package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the view's suspend initialization.
 */
internal class InitBlock(
    private val view: WebKitView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.internalSuspendInit()
    }
}
