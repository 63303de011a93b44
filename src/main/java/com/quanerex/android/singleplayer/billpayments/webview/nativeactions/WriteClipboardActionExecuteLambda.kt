/*
 * Completes the given JsResult by always sending the map value to success.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal object WriteClipboardActionExecuteLambda : (JsResult) -> Unit {
    override fun invoke(jsResult: JsResult) {
        // The cast widens the map to the nullable Map type passed to result.
        jsResult.result(mapOf<String, Any>("value" to "success") as Map<String, Any>?)
    }
}
