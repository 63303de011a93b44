package com.quanerex.android.mlwebkit.page.interceptors

import android.webkit.WebResourceRequest
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionListener
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.WebApplicationInfoListener
import com.quanerex.android.mlwebkit.core.interceptors.model.WebViewNavigationRequest
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.page.tracing.BridgeJSConnectionTraceHandler
import com.quanerex.android.mlwebkit.page.tracing.PageTraceHandler
import com.quanerex.android.mlwebkit.page.tracing.TraceEvents
import com.quanerex.android.mlwebkit.page.tracing.traceinfo.TraceInfo
import com.quanerex.android.mlwebkit.page.tracing.tracer.TraceSink
import com.quanerex.android.mlwebkit.page.tracing.tracer.reportEvent
import com.quanerex.android.mlwebkit.page.tracing.tracer.setConnectionInfo
import com.quanerex.android.mlwebkit.page.tracing.tracer.startEvent
import com.quanerex.android.mlwebkit.utils.coroutines.SingleChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

class TraceInterceptor(
    private val pageTraceHandler: PageTraceHandler,
    bridgeJSConnectionTraceHandler: BridgeJSConnectionTraceHandler,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + Job()),
    private val bridgeWebAppInfo: SingleChannel<Map<String, String>> = SingleChannel(),
) : BridgeConnectedListener,
    ResourceRequestInterceptor,
    WebApplicationInfoListener,
    ConnectionTimeoutListener,
    ConnectionListener,
    WebkitComponentErrorHandler {
    private val traceInfo: TraceInfo = TraceInfo()
    private val bridgeJSConnectionTraceHandler: BridgeJSConnectionTraceHandler

    init {
        this.bridgeJSConnectionTraceHandler = bridgeJSConnectionTraceHandler
    }

    /**
     * Passes the bridgeJS connection attributes on to the pending load trace.
     *
     * @param webApplicationInfo object that store the bridgeJSConnection attributes.
     */
    override fun onAppInfoReceived(webApplicationInfo: WebApplicationInfo) {
        coroutineScope.launch {
            try {
                // Sending inside a coroutine lets onConnect return without waiting for a receiver.
                bridgeWebAppInfo.send(webApplicationInfo.values)
            } catch (_: IllegalStateException) {
                // Sending fails once the channel has been shut down; the value is dropped
            }
        }
    }

    /**
     * The web app info was cleared: nothing to trace, the connection info already sent (if any)
     * stays with the pending load trace.
     */
    override fun onCleared() = Unit

    /**
     * Hands this interceptor's coroutine scope to the [PageTraceHandler] when a load starts.
     */
    override fun onLoadStarted(url: String?) {
        // The url is unused; the handler gets the same scope this interceptor launches its bridge
        // work on.
        pageTraceHandler.coroutineScope = coroutineScope
    }

    /**
     * Records the URL of a navigation request as a redirection.
     *
     * @param request [WebViewNavigationRequest] containing the request information
     * @return The [InterceptionResult.Unhandled] interception result.
     */
    override fun interceptNavigation(request: WebViewNavigationRequest?): InterceptionResult {
        request?.let { url ->
            val urlAsString: String = url.url.toString()
            if (urlAsString.isNotEmpty()) {
                // The first non-empty URL creates the list and later ones append to it, so
                // navigation order is kept. Empty URLs are skipped.
                traceInfo.redirections?.add(urlAsString) ?: run {
                    traceInfo.redirections = mutableListOf(urlAsString)
                }
            }
        }
        // This method only records the URL, so the request always carries on unhandled.
        return InterceptionResult.Unhandled
    }

    /**
     * Reports that the bridgeJS connection timed out and shuts the channel down.
     */
    fun onConnectionTimeout() {
        coroutineScope.launch {
            // With no trace sink, nothing is reported, but the step after this block still runs.
            bridgeJSConnectionTraceHandler.traceSink?.let {
                it.reportEvent(
                    bridgeJSConnectionSpanName,
                    "connection_timed_out",
                    ""
                )
                it.setConnectionInfo(
                    bridgeJSConnectionSpanName,
                    null
                )
            }
            bridgeWebAppInfo.channel.close()
        }
    }

    override suspend fun handleError(url: String?, error: WebkitComponentError?) {
        traceInfo.redirections?.let {
            pageTraceHandler.addAttributes(mapOf("url_redirections" to it.toString()))
        } ?: pageTraceHandler.addAttributes(emptyMap())

        error?.let {
            pageTraceHandler.addError("url_load_failed", error.description)
        } ?: coroutineScope.launch {
            // The connection start event is begun before waiting on the channel, so it opens ahead
            // of the wait for bridge info.
            when (val traceSink: TraceSink? = bridgeJSConnectionTraceHandler.traceSink) {
                is TraceSink -> {
                    traceSink.startEvent(bridgeJSConnectionSpanName,
                        TraceEvents.Bridge.Connection.START, null)
                }
            }
            // A null value means the bridge never sent its connection info
            bridgeWebAppInfo.receive()?.let { info ->
                bridgeJSConnectionTraceHandler.traceSink?.setConnectionInfo(
                    bridgeJSConnectionSpanName,
                    info
                )
                // Connection info gains a false timeout flag, e.g. {a=b} becomes {a=b,
                // connection_timed_out=false}.
                pageTraceHandler.addAttributes(info.plus(("connection_timed_out" to false)))
            } ?: pageTraceHandler.addAttributes(mapOf("connection_timed_out" to true))
            // Runs only after the receive returns, whether or not connection info arrived.
            pageTraceHandler.finish()
            bridgeWebAppInfo.channel.close()
        }
    }

    /**
     * Records a resource request as a redirection when a non-empty stub is given.
     *
     * @param request An object of [WebResourceRequest] containing the request information.
     * @param stub the resource to intercept represented by a stub.
     * @return The [InterceptionResult.Unhandled] interception result.
     */
    override fun interceptRequest(
        request: WebResourceRequest?,
        stub: String?
    ): InterceptionResult {
        // With no list yet, the stub starts a new one. A null request records nothing, even when a
        // stub is given.
        val historyList = traceInfo.redirections
        request?.run {
            if (!stub.isNullOrEmpty()) {
                historyList?.add(stub) ?: run {
                    traceInfo.redirections = mutableListOf(stub)
                }
            }
        }
        // Always unhandled, because this method only records the stub.
        return InterceptionResult.Unhandled
    }

    /**
     * Same steps as the other overload, for core load errors; the description is turned into a
     * string.
     */
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        traceInfo.redirections?.let {
            pageTraceHandler.addAttributes(mapOf("url_redirections" to it.toString()))
        } ?: pageTraceHandler.addAttributes(emptyMap())

        error?.let {
            pageTraceHandler.addError("url_load_failed", error.description.toString())
        } ?: coroutineScope.launch {
            when (val traceSink: TraceSink? = bridgeJSConnectionTraceHandler.traceSink) {
                is TraceSink -> {
                    traceSink.startEvent(bridgeJSConnectionSpanName,
                        TraceEvents.Bridge.Connection.START, null)
                }
            }
            // A null value means the bridge never sent its connection info
            bridgeWebAppInfo.receive()?.let { info ->
                bridgeJSConnectionTraceHandler.traceSink?.setConnectionInfo(
                    bridgeJSConnectionSpanName,
                    info
                )
                pageTraceHandler.addAttributes(info.plus(("connection_timed_out" to false)))
            } ?: pageTraceHandler.addAttributes(mapOf("connection_timed_out" to true))
            pageTraceHandler.finish()
            bridgeWebAppInfo.channel.close()
        }
    }

    companion object {
        /**
         * One span name is shared by every bridge connection event and by the connection info.
         */
        private const val bridgeJSConnectionSpanName = "WebkitPageBridgeConnection"
    }
}
