package com.quanerex.android.mlwebkit.core.js.handler

import android.content.Context
import com.quanerex.android.local.storage.kvs.defaults.BindingFactory
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

class JavascriptMessageHandlers(
    channel: WebKitJavascriptChannel,
    webKitView: WebKitView?,
    context: Context?
) {
    private val jsChannel: WebKitJavascriptChannel? by WeakDelegate(channel)
    private val webKitView: WebKitView? by WeakDelegate(webKitView)

    /**
     * The lambda reaches the channel through jsChannel, so it does nothing once that reference is
     * null. The other handlers hold the channel directly.
     */
    val handlers: List<JsMessageHandler> = listOf(
        ContextJsHandler(
            context, channel.messageProcessor, BindingFactory(this, 25)
        ) { jsMessage: JsMessage, meta: Map<String, String> ->
            jsChannel?.ready = true
            // The channel is marked ready before the message runs. Interceptors are notified only
            // after the meta is stored.
            jsChannel?.executeJavascriptMethod(jsMessage)
            jsChannel?.updateWebAppInfo(meta)
            jsChannel?.notifyInterceptors()
        },
        JsCallHandler(channel),
        JavascriptRequestHandler(channel),
        JsEventHandler(channel)
    )
}
