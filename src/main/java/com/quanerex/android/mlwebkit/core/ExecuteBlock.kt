package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.CoroutineScope

/**
 * Queues the given action on the view's pending actions.
 */
internal class ExecuteBlock(
    private val view: WebKitView,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action is wrapped and queued here, not run; invoke never calls it.
        view.pendingActions.emit(ActionBlock(action))
    }
}
