/*
 * Returns the text given at construction to the JavaScript caller under the value key; when that
 * text is null, the map holds null.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class ReadClipboardActionExecuteLambda(private val textClipboard: String?) : (JsResult) -> Unit {
    override fun invoke(jsResult: JsResult) {
        jsResult.result(mapOf("value" to textClipboard))
    }
}
