package com.quanerex.android.mlwebkit.core

import kotlinx.coroutines.CancellableContinuation

/**
 * Runs [block] and resumes [cont] with its result or failure while it is still active.
 */
internal class SuspendWithResultBlock(
    private val cont: CancellableContinuation<Any?>,
    private val block: suspend () -> Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            // An inactive cont means block is skipped entirely.
            if (cont.isActive) {
                val result = block()
                cont.resumeWith(Result.success(result))
            }
        } catch (err: Throwable) {
            // Rechecked because cont may become inactive while block runs.
            if (cont.isActive) {
                cont.resumeWith(Result.failure(err))
            }
        }
    }
}
