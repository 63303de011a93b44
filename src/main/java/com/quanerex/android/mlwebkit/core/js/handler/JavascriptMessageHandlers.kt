/*
 * Builds the fixed list of handlers for incoming JavaScript messages, all created with one shared
 * channel. The handlers' callbacks reach the channel through a weak reference, so they skip their
 * work once it has been collected.
 */
package com.quanerex.android.mlwebkit.core.js.handler

import android.content.Context
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

class JavascriptMessageHandlers(
    channel: WebKitJavascriptChannel,
    webKitView: WebKitView?,
    context: Context?
) {
    /**
     * The callbacks read this on each call, so after the channel is collected they do nothing.
     */
    private val jsChannel: WebKitJavascriptChannel? by WeakDelegate(channel)
    private val webKitView: WebKitView? by WeakDelegate(webKitView)

    val handlers: List<JsMessageHandler> = listOf(
        ContextJsHandler(
            context,
            channel.messageProcessor,
            // A context message brings the page's meta again: it is stored like the connection's.
            { _: JsMessage, meta: Map<String, String> -> jsChannel?.updateWebAppInfo(meta) },
        ) { jsMessage: JsMessage, meta: Map<String, String> ->
            jsChannel?.ready = true
            // The channel is marked ready before the message runs, and interceptors are notified
            // only after the meta has been stored.
            jsChannel?.executeJavascriptMethod(jsMessage)
            jsChannel?.updateWebAppInfo(meta)
            jsChannel?.notifyInterceptors()
        },
        JsCallHandler(channel),
        JavascriptRequestHandler(channel),
        JsEventHandler(channel)
    )
}
