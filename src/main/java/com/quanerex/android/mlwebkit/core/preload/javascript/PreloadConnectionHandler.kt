/*
 * Parses a JSON string from the page into a JsMessage and passes it to a ContextJsHandler when
 * that handler can take it. The handler is given processContext and processConnection as
 * callbacks. On a connection, the params are stored, the callback script is evaluated in the held
 * WebView, and the handler is dropped.
 */
package com.quanerex.android.mlwebkit.core.preload.javascript

import com.quanerex.android.commons.serialization.ParserFactory
import com.quanerex.android.mlwebkit.core.js.JavascriptMethodAdapter
import com.quanerex.android.mlwebkit.core.js.handler.ContextJsHandler
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.preload.PreloadWebView
import com.quanerex.android.mlwebkit.core.utils.MessageParser
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import kotlinx.coroutines.Dispatchers

internal class PreloadConnectionHandler(webView: PreloadWebView) {

    /**
     * Held weakly, so the callback script is skipped once the WebView has been collected.
     */
    private val webView: PreloadWebView? by WeakDelegate(webView)

    /** Processes the connection [JsMessage] */
    private val jsProcessor = JavascriptMethodAdapter()

    /** Params received with the processed connection are saved here as a map */
    var connectionParams: Map<String, String> = emptyMap()

    /** Actions with this context: [WebkitExecutionContext.Component] */
    private val executionContext: WebkitExecutionContext = WebkitExecutionContext.Component

    private val messageParser = MessageParser(ParserFactory.getParser())

    private var jsHandler: ContextJsHandler? = null

    private var processing = false

    init {
        // The two method references are the callbacks the handler is built with; processContext
        // does nothing.
        jsHandler = webView.context.let { context ->
            ContextJsHandler(context, jsProcessor, this::processContext, this::processConnection)
        }
    }

    private suspend fun processConnection(message: JsMessage, params: Map<String, String>?) {
        processing = true
        // A null params map becomes an empty one, so connectionParams is never null.
        connectionParams = params.orEmpty()
        val callbackJs = jsProcessor.asyncJsMethodToString(message, null, messageParser, Dispatchers.Default)
        webView?.evaluateJavascript(callbackJs, null)
        // With the handler cleared, every later executeConnect call does nothing, because a null
        // canHandle result is not true.
        jsHandler = null
    }

    // Context messages need no action here.
    private suspend fun processContext(message: JsMessage, params: Map<String, String>?) {
    }

    suspend fun executeConnect(jsonMapString: String) {

        // A stack overflow while deserializing, or a result that is not a map, returns without
        // handling anything.
        val jsonMap = (try {
            messageParser.parser.deserialize(jsonMapString, Map::class.java)
        } catch (e: StackOverflowError) {
            null
        } as? Map<String, Any>) ?: return

        val message = JsMessage(jsonMap)
        if (jsHandler?.canHandle(message) == true) {
            jsHandler?.handle(message)
        }

    }
}
