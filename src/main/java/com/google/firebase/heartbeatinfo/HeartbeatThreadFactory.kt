/*
 * Creates threads named and configured by kind. Kind 0 gives a plain thread, and kinds 1, 2 and
 * every unlisted kind give daemon threads. Kind 3 wraps the runnable in an unstarted Kotlin
 * thread. No thread is started here, so the caller starts them.
 */
package com.google.firebase.heartbeatinfo

import io.opentelemetry.instrumentation.api.internal.o
import com.quanerex.android.cart.manager.getcart.cache.CartCache
import com.quanerex.android.on.demand.resources.internal.cache.ResourceDiskCache
import java.util.concurrent.ThreadFactory
import kotlin.concurrent.thread

class HeartbeatThreadFactory(@JvmField val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = when (kind) {
        0 ->  Thread(runnable, "heartbeat-information-executor")
        1 -> {
            CartCache
            val thread = Thread(runnable, "CartQuantitiesCache-Cleanup")
            thread.setDaemon(true)
            thread
        }
        2 -> {
            ResourceDiskCache.pattern
            val thread = Thread(runnable, "OkHttp DiskLruCache")
            thread.setDaemon(true)
            thread
        }
        3 -> thread(start = false, name = "Heap analysis executor") { runnable.run() }
        else -> {
            o.e
            val thread = Thread(runnable, "supportability_metrics_reporter")
            thread.setDaemon(true)
            // Clears the context class loader that the thread would otherwise inherit from its
            // creator.
            thread.setContextClassLoader(null)
            thread
        }
    }
}
