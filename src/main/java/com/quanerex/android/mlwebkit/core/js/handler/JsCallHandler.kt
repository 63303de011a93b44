package com.quanerex.android.mlwebkit.core.js.handler

import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Handles the page's answer to a call that the native side made into it: the callback kept in
 * the channel's callback registry under the message's callback id is removed and called with the
 * answer as a [JsResult]. An answer with no waiting callback is dropped.
 */
class JsCallHandler(channel: WebKitJavascriptChannel) : JsMessageHandler {

    private val channel: WebKitJavascriptChannel? by WeakDelegate(channel)

    override fun canHandle(message: JsMessage): Boolean =
        message.messageType == JsMessageHandler.TYPE_JS_RESPONSE

    override suspend fun handle(message: JsMessage) {
        val callbackId = message.callbackId ?: return
        val callbacks = channel?.callbackRegistry?.callbacks ?: return
        val callback = synchronized(callbacks) { callbacks.remove(callbackId) } ?: return
        @Suppress("UNCHECKED_CAST")
        (callback as? (JsResult) -> Unit)?.invoke(JsResult(message.getArgsAsMap().orEmpty()))
    }
}
