package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a Javascript method call once the view is ready.
 */
internal class JavascriptMethodBlock(
    private val view: WebKitView,
    private val method: String,
    private val args: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hands the send to runWhenReady instead of sending directly; scope is unused.
        return view.runWhenReady(JavascriptMethodCall(method, args, view))
    }
}
