/*
 * Sends clipboard text, captured when the object is built, to a JsResult as a one-entry map under
 * the key "value".
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class ReadClipboardResultLambda(private val clipboardText: String) :
    (JsResult) -> Unit {

    // region lambda

    override fun invoke(result: JsResult) {
        // Every call sends the same captured text.
        val payload: Map<String, Any>? = mapOf("value" to clipboardText)
        result.result(payload)
    }

    // endregion
}
