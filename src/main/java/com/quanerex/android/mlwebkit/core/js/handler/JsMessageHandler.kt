package com.quanerex.android.mlwebkit.core.js.handler

import com.quanerex.android.mlwebkit.core.js.message.JsMessage

/**
 * Handles one kind of message that the web page sends through the bridge. The channel hands a
 * message to the first handler whose [canHandle] accepts it.
 */
interface JsMessageHandler {

    fun canHandle(message: JsMessage): Boolean

    suspend fun handle(message: JsMessage)

    companion object {
        /** A page asks for a native action and waits for its result. */
        const val TYPE_NATIVE_REQUEST = "native_request"

        /** A page tells of an event: the native action runs and no answer is sent. */
        const val TYPE_NATIVE_EVENT = "native_event"

        /** A page answers a call that the native side made into it. */
        const val TYPE_JS_RESPONSE = "js_response"

        /** A page opens the bridge. */
        const val TYPE_CONNECTION = "connection"

        /** A page asks again for the native context after the bridge is open. */
        const val TYPE_CONTEXT = "context"
    }
}
