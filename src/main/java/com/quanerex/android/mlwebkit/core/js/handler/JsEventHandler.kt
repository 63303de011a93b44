package com.quanerex.android.mlwebkit.core.js.handler

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Handles an event that the page tells of: the native action named by the message's method runs
 * with the message's args, and nothing is sent back.
 */
class JsEventHandler(channel: WebKitJavascriptChannel) : JsMessageHandler {

    private val channel: WebKitJavascriptChannel? by WeakDelegate(channel)

    override fun canHandle(message: JsMessage): Boolean =
        message.messageType == JsMessageHandler.TYPE_NATIVE_EVENT

    override suspend fun handle(message: JsMessage) {
        val method = message.method ?: return
        channel?.nativeActionEngine?.execute(
            NativeActionRequest(method, ActionArgs(message.getArgsAsMap().orEmpty())),
        )
    }
}
