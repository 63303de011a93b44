package com.quanerex.android.mlwebkit.core.js.handler

import android.content.Context
import android.os.Build
import android.util.Size
import com.quanerex.android.mlwebkit.core.js.JavascriptMethodAdapter
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.js.message.JsNativeInfo
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Handles the connection and context messages of the bridge. The page's message is answered with
 * the native info ([JsNativeInfo]) as its result, under the same callback id. A connection
 * message also carries the script template (and its placeholder) through which the native side
 * calls the page from then on: they are set on [processor]. The string values of the message's
 * args are handed to the callbacks as the page's meta.
 */
class ContextJsHandler(
    context: Context?,
    private val processor: JavascriptMethodAdapter,
    private val onContext: suspend (JsMessage, Map<String, String>) -> Unit,
    private val onConnection: suspend (JsMessage, Map<String, String>) -> Unit,
) : JsMessageHandler {

    private val context: Context? by WeakDelegate(context)

    override fun canHandle(message: JsMessage): Boolean =
        message.messageType == JsMessageHandler.TYPE_CONNECTION ||
            message.messageType == JsMessageHandler.TYPE_CONTEXT

    override suspend fun handle(message: JsMessage) {
        val meta = message.getArgsAsMap().orEmpty()
            .mapNotNull { (key, value) -> (value as? String)?.let { key to it } }
            .toMap()
        val connection = message.messageType == JsMessageHandler.TYPE_CONNECTION
        if (connection) {
            meta[KEY_JS_TEMPLATE]?.let { processor.jsTemplate = it }
            meta[KEY_MESSAGE_PLACEHOLDER]?.let { processor.messagePlaceholder = it }
        }
        val nativeInfo = nativeInfo()
        message.args(JsResult { result(nativeInfo) })
        if (connection) {
            onConnection(message, meta)
        } else {
            onContext(message, meta)
        }
    }

    private fun nativeInfo(): JsNativeInfo {
        val metrics = context?.resources?.displayMetrics
        val screen = Size(metrics?.widthPixels ?: 0, metrics?.heightPixels ?: 0)
        return JsNativeInfo(Build.MODEL.orEmpty(), null, screen)
    }

    companion object {
        private const val KEY_JS_TEMPLATE = "js_template"
        private const val KEY_MESSAGE_PLACEHOLDER = "message_placeholder"
    }
}
