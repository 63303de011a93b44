package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.action.NativeActionRequest

/**
 * Hands the startup requests to the view's action handler, if any.
 */
internal class StartupActionBlock(
    private val view: WebKitView,
    private val requests: List<NativeActionRequest>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no actionHandler set, the requests are dropped and nothing is thrown.
        view.actionHandler?.handle(requests)
    }
}
