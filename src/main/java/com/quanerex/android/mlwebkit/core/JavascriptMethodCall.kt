package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.js.message.JsMessage

/**
 * Sends a Javascript method call through the view's Javascript channel.
 */
internal class JavascriptMethodCall(
    private val method: String,
    private val args: Any?,
    private val view: WebKitView
) : suspend () -> Unit {
    override suspend fun invoke() {
        val message = JsMessage(method = method, args = args)
        // The channel is looked up at send time, not captured when the call is built.
        view.getJavascriptChannelOf().send(message)
    }
}
