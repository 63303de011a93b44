package com.quanerex.android.everest_canvas.animation.extensions.viewgroup

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Lets a scope be closed like a resource. close cancels the whole context, children included.
 */
internal class CloseableCoroutineScope(context: CoroutineContext) : CoroutineScope, Closeable {

    override val coroutineContext: CoroutineContext = context

    /**
     * Close this [CoroutineScope] by cancelling it's [Job] with a [CancellationException].
     */
    override fun close() {
        // If the context holds no Job, cancel does nothing.
        coroutineContext.cancel()
    }
}
