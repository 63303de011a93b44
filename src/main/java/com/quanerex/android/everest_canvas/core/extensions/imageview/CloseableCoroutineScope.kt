/*
 * Wraps a coroutine context as a scope that can be closed, which cancels every coroutine running
 * under that context's Job.
 */
package com.quanerex.android.everest_canvas.core.extensions.imageview

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class CloseableCoroutineScope(
    override val coroutineContext: CoroutineContext
) : Closeable, CoroutineScope {

    override fun close() {
        // If the context holds no Job, this cancel does nothing.
        coroutineContext.cancel()
    }
}
