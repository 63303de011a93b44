/*
 * Connects a WebView's JavaScript with native code in both directions. Incoming calls arrive on
 * executeNative, are launched on the held scope, are deserialized to a map, and go as a JsMessage
 * to the first handler that accepts it. Outgoing messages are rendered to a script by
 * JavascriptMethodAdapter on the IO dispatcher and evaluated in the WebView, but only after ready
 * is set. The view and scope are held weakly, so once either is collected, the matching direction
 * quietly does nothing.
 */
package com.quanerex.android.mlwebkit.core.js

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.quanerex.android.commons.serialization.ParserFactory
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.action.NativeActionEngine
import com.quanerex.android.mlwebkit.core.interceptors.InterceptorConfig
import com.quanerex.android.mlwebkit.core.js.handler.JavascriptMessageHandlers
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.js.message.webappinfo.WebApplicationInfo
import com.quanerex.android.mlwebkit.core.js.callback.CallbackRegistry
import com.quanerex.android.mlwebkit.core.monitoring.Monitor
import com.quanerex.android.mlwebkit.core.monitoring.events.WebAppInfoEvent
import com.quanerex.android.mlwebkit.core.utils.MessageParser
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class WebKitJavascriptChannel(
    scope: CoroutineScope,
    val nativeActionEngine: NativeActionEngine,
    val interceptors: InterceptorConfig,
    val webAppInfo: WebApplicationInfo,
    view: WebKitView?,
    val monitor: Monitor? = null
) {

    /**
     * Indicates if the web app is ready to receive js messages.
     */
    var ready: Boolean = false

    /**
     * These delegates must be declared before messageHandlers, whose initializer reads the view
     * through them.
     */
    private val webKitViewDelegate = WeakDelegate<WebKitView?>(view)
    private val scopeDelegate = WeakDelegate<CoroutineScope?>(scope)

    private val webKitView by webKitViewDelegate
    private val scope by scopeDelegate

    internal val callbackRegistry = CallbackRegistry()
    internal val messageProcessor = JavascriptMethodAdapter()
    internal val messageHandlers = JavascriptMessageHandlers(this, view, getWebView()?.context)
    private val parserWrapper = MessageParser(ParserFactory.getParser())

    private fun getWebView(): WebView? = webKitView?.getWebviewInstance()

    /**
     * Send a message to the web
     * @param message The message
     */
    suspend fun executeJavascriptMethod(message: JsMessage) {
        // Messages sent before ready is true are dropped, not queued.
        if (!ready) return
        val method = messageProcessor.asyncJsMethodToString(message, getWebView()?.url, parserWrapper, Dispatchers.IO)
        // Empty scripts are not evaluated
        if (method.isNotEmpty()) {
            getWebView()?.evaluateJavascript(method, null)
        }
    }

    /**
     * The monitor sees the event before any listener, and every listener gets the same info
     * instance.
     */
    internal fun notifyInterceptors() {
        val info = webAppInfo
        monitor?.onEvent(WebAppInfoEvent(info))
        interceptors.webApplicationInfoListeners.forEach {
            it.onAppInfoReceived(info)
        }
    }

    fun updateWebAppInfo(data: Map<String, String?>?) {
        if (data != null) {
            val webApplicationInfo = webAppInfo
            // Null or empty values are skipped, so they never clear an existing entry: for
            // example, {"a": "", "b": "x"} only sets b.
            val updates = data.filterValues { !it.isNullOrEmpty() }
            updates.forEach { (key, value) ->
                webApplicationInfo.values[key] = value.toString()
            }
        }
    }

    /**
     * This method is called from js in order to send a message to the native side
     * @param jsonMapString The message in JSON format
     */
    @JavascriptInterface
    fun executeNative(jsonMapString: String) {
        // If the scope has been collected, the call does nothing and the message is lost.
        scope?.launch {
            val dataMap = try {
                parserWrapper.parser.deserialize(jsonMapString, Map::class.java)
            } catch (e: StackOverflowError) {
                null // Messages that are too deeply nested are dropped
            }

            // Only the top-level type is checked, so JSON that is not an object is ignored, while
            // nested values keep whatever types the parser produced.
            @Suppress("UNCHECKED_CAST")
            (dataMap as? Map<String, Any>)?.let { map ->
                val message = JsMessage(map)
                // The order of the handler list decides which of several matching handlers runs,
                // and a message that no handler accepts is ignored.
                val handler = messageHandlers.handlers.firstOrNull { handler -> handler.canHandle(message) }
                handler?.handle(message)
            }
        }
    }

    @Suppress("CompanionObjectInExtension")
    companion object // This companion is intentionally empty
}
