package com.quanerex.android.mlwebkit.core.js.handler

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.message.JsMessage
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.core.utils.Mappable
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the native action that a page requests (the message's method, with its args) and sends
 * the action's result back to the page under the message's callback id. An action that is not
 * registered, or that fails, is answered with an error result.
 */
class JavascriptRequestHandler(channel: WebKitJavascriptChannel) : JsMessageHandler {

    private val channel: WebKitJavascriptChannel? by WeakDelegate(channel)

    override fun canHandle(message: JsMessage): Boolean =
        message.messageType == JsMessageHandler.TYPE_NATIVE_REQUEST

    override suspend fun handle(message: JsMessage) {
        val channel = channel ?: return
        val method = message.method ?: return
        val request = NativeActionRequest(method, ActionArgs(message.getArgsAsMap().orEmpty()))
        val result = try {
            channel.nativeActionEngine.execute(request)
                ?: JsResult.error("Unknown native action: $method")
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            JsResult.error(exception.message ?: exception.javaClass.name)
        }
        // Without a callback id the page waits for no answer.
        if (message.callbackId == null) return
        message.args = (result as? Mappable)?.toMap() ?: result
        channel.executeJavascriptMethod(message)
    }
}
