package com.quanerex.android.mlwebkit.prefetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Entry points to request a prefetch for a page.
 */
object WebkitPrefetch {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Publishes a prefetch request for the url without waiting for its result.
    fun request(url: String) {
        // Returns at once with the prefetch time fixed at 120 seconds; requestWithResult lets the
        // caller choose.
        scope.launch {
            PrefetchMessenger.publishPrefetchEvent(120L, url)
        }
    }

    /**
     * Publishes a prefetch event for the [url] page without waiting for a result.
     *
     * @param [url] the complete URI to ask for the prefetch.
     * @param [seconds] the delay in seconds to be performing the request after the complete loading of the given [url] page.
     */
    fun request(url: String, seconds: Long) {
        // Fire-and-forget. Each call creates a new IO scope that no caller holds, so the request
        // cannot be cancelled from outside.
        CoroutineScope(Dispatchers.IO).launch {
            PrefetchMessenger.publishPrefetchEvent(seconds = seconds, url = url)
        }
    }

    /**
     * Requests a prefetch for the [url] page and waits for its result.
     *
     * @param [url] the complete URI to ask for the prefetch.
     * @param [seconds] the delay in seconds to be performing the request after the complete loading of the given [url] page.
     * @return [PrefetchResponse] result containing the success result or error message.
     */
    suspend fun requestWithResult(url: String, seconds: Long): PrefetchResponse = coroutineScope {
        // Publishing is handed to requestWithResultInternal as a lambda instead of being run
        // directly here.
        PrefetchMessenger.requestWithResultInternal(url) {
            PrefetchMessenger.publishPrefetchEvent(seconds = seconds, url = url)
        }
    }

    /**
     * Same as [requestWithResult] with the seconds first, the order most callers use.
     *
     * @param [timeoutInSeconds] the seconds handed on with the prefetch event.
     * @param [url] the complete URI to ask for the prefetch.
     */
    suspend fun requestWithResult(timeoutInSeconds: Long, url: String): PrefetchResponse =
        requestWithResult(url = url, seconds = timeoutInSeconds)

    /**
     * Requests a prefetch for the [url] page and waits for its result.
     *
     * @param [url] the complete URI to ask for the prefetch.
     * @param [seconds] the delay in seconds to be performing the request after the complete loading of the given [url] page.
     * @param [forceReload] determines if the webview of the target page has to refresh the content when prefetch ends.
     * @return [PrefetchResponse] result containing the success result or error message.
     */
    suspend fun requestWithResult(url: String, seconds: Long, forceReload: Boolean): PrefetchResponse = coroutineScope {
        // Same flow as above, but the published bundle also carries forceReload for the target
        // page.
        PrefetchMessenger.requestWithResultInternal(url, PrefetchEventTask(url, seconds, forceReload))
    }
}
