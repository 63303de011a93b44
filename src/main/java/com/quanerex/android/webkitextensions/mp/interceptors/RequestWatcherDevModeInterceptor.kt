/*
 * Records what the WebView reports for each URL string at navigation, just before loading and at
 * load finish, and publishes it as one debounced event. Each of the three callbacks appends a
 * STATUS and writes metadata into that URL's shared urlResults entry while holding a lock on the
 * interceptor, then calls scheduleEventDispatch. That call restarts a 500 ms timer for the URL, so
 * a URL is published only once its callbacks stop, and then its entry and job are removed. The
 * interceptor only observes: navigation is reported as unhandled and requests pass through
 * unchanged.
 */
package com.quanerex.android.webkitextensions.mp.interceptors

import android.webkit.CookieManager
import com.google.android.gms.internal.mlkit_vision_common.m3
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RequestWatcherDevModeInterceptor : BeforeLoadUrlInterceptor, ConnectionListener,
    BridgeConnectedListener {

    /**
     * Holds one accumulating entry per URL string, so URLs that differ in any character, such as a
     * trailing slash, get separate entries.
     */
    private val urlResults = ConcurrentHashMap<String, UrlResult>()
    /**
     * Holds the pending publish job for each URL, replaced each time that URL sees a new callback.
     */
    private val dispatchJobs = ConcurrentHashMap<String, Job>()
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Appends the status to the URL's existing entry, or creates an entry holding only that
     * status, and returns the entry so the caller can add metadata. Each caller in this class
     * holds the interceptor lock, so the lookup and insert can't interleave with a publish.
     */
    fun recordStatus(url: String, status: STATUS) = urlResults[url]?.apply {
        this.status.add(status) }
        ?: UrlResult(mutableListOf(status)).also { urlResults[url] = it }

    private fun scheduleEventDispatch(url: String) {
        // Cancelling the earlier job turns repeated callbacks into a debounce. For example,
        // callbacks at 0, 100 and 300 ms publish once, at about 800 ms, with all three statuses in
        // arrival order.
        dispatchJobs[url]?.cancel()
        dispatchJobs[url] = scope.launch {
            delay(500)
            // This is the same lock the callbacks take, so publishing and removing the entry can't
            // interleave with a callback still writing metadata for that URL.
            synchronized(this@RequestWatcherDevModeInterceptor) {
                urlResults[url]?.takeIf { it.status.isNotEmpty() }?.let {
                    // Publishes the entry's metadata, passed through m3.f, under the event name
                    // below.
                    DataDispatcher.publish(
                        "request_watcher_dev_mode_webkit",
                        m3.f(it.metadata)
                    )
                    // Clearing both maps means a later callback for the URL starts a fresh entry
                    // and a new event.
                    urlResults.remove(url)
                    dispatchJobs.remove(url)
                }
            }
        }
    }

    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult {
        // A null request records nothing and still returns Unhandled.
        request?.let {
            val url = it.url.toString()
            val cookies = CookieManager.getInstance().getCookie(url)

            synchronized(this) {
                // Later callbacks for the same URL overwrite URL, HEADERS_REQUEST and
                // COOKIES_REQUEST, so the published values come from whichever stage wrote last.
                with(recordStatus(url, STATUS.NAVIGATION)) {
                    this.metadata[KEYS.URL.toString()] = url
                    this.metadata[KEYS.HEADERS_REQUEST.toString()] = it.requestHeader.toString()
                    // A URL with no stored cookies is recorded as an empty string.
                    this.metadata[KEYS.COOKIES_REQUEST.toString()] = cookies ?: ""
                    this.metadata[KEYS.METHOD.toString()] = it.method
                    this.metadata[KEYS.IS_REDIRECT.toString()] = it.isServerRedirection.toString()
                }
            }
            scheduleEventDispatch(url)
        }
        return InterceptionResult.Unhandled
    }

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        val cookies = CookieManager.getInstance().getCookie(request.url)

        synchronized(this) {
            with(recordStatus(request.url, STATUS.BEFORE)) {
                this.metadata[KEYS.URL.toString()] = request.url
                this.metadata[KEYS.HEADERS_REQUEST.toString()] = request.headers.toString()
                this.metadata[KEYS.COOKIES_REQUEST.toString()] = cookies ?: ""
            }
        }
        scheduleEventDispatch(request.url)
        // The request is returned unchanged; only its URL, headers and cookies are recorded.
        return request
    }

    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        // Uses the loaded URL, or the error's URL when url is null. If both are null, nothing is
        // recorded or scheduled.
        val resolvedUrl = url ?: error?.url ?: return
        val cookies = CookieManager.getInstance().getCookie(resolvedUrl)

        synchronized(this) {
            // A null url means resolvedUrl came from the error, so only that branch records the
            // response headers and error code. A non-null url records only the URL and response
            // cookies, even when an error is passed.
            when (url) {
                null -> {
                    recordStatus(resolvedUrl, STATUS.FINISHED).also {
                        it.metadata[KEYS.URL.toString()] = resolvedUrl
                        it.metadata[KEYS.HEADERS_RESPONSE.toString()] = error?.responseHeaders.toString()
                        it.metadata[KEYS.COOKIES_RESPONSE.toString()] = cookies ?: ""
                        it.metadata[KEYS.CODE_ERROR.toString()] = error?.errorCode.toString()
                    }
                }

                else -> {
                    recordStatus(resolvedUrl, STATUS.FINISHED).also {
                        it.metadata[KEYS.URL.toString()] = resolvedUrl
                        it.metadata[KEYS.COOKIES_RESPONSE.toString()] = cookies ?: ""
                    }
                }
            }
        }
        scheduleEventDispatch(resolvedUrl)
    }
}
