package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.CancellableContinuation

/**
 * Emits an action carrying [cont] and [block] into the view's pending actions flow.
 */
internal class ExecuteSuspendWithResultLauncher(
    private val view: WebKitView,
    private val cont: CancellableContinuation<Any?>,
    private val block: suspend () -> Any?
) {
    /**
     * Neither runs block nor resumes cont; both are emitted together as one pending action.
     */
    suspend fun launch() {
        view.pendingActions.emit(
            ExecuteSuspendWithResultAction(
                cont = cont,
                block = block
            )
        )
    }
}
