/*
 * Starts prefetches on an IO-backed scope. request fires and forgets with a fixed 120 seconds,
 * while the requestWithResult overloads switch to the IO dispatcher and suspend until
 * PrefetchMessenger delivers the url's state, or null.
 */
package com.quanerex.android.mlwebkit.prefetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob

object WebkitPrefetch {

    private val ioDispatcher = Dispatchers.IO

    /**
     * SupervisorJob stops one failed launch from cancelling the scope for later requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)


    // Publishes a prefetch request for the url without waiting for its result.
    fun request(url: String) {
        scope.launch {
            PrefetchMessenger.publishPrefetchEvent(120L, url)
        }
    }

    suspend fun requestWithResult(seconds: Long, prefetchUrl: String): Any? {
        return withContext(ioDispatcher) {
            PrefetchMessenger.requestWithResultInternal(prefetchUrl) {
                PrefetchMessenger.publishPrefetchEvent(seconds, prefetchUrl)
            }
        }
    }

    suspend fun requestWithResult(
        prefetchUrl: String,
        seconds: Long,
        enablePrefetch: Boolean
    ): Any? {
        return withContext(ioDispatcher) {
            // When prefetch is disabled, nothing is subscribed or published and the caller gets
            // null.
            if (!enablePrefetch) {
                return@withContext null
            }
            PrefetchMessenger.requestWithResultInternal(prefetchUrl) {
                PrefetchMessenger.publishPrefetchEvent(seconds, prefetchUrl)
            }
        }
    }

}
