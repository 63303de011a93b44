/*
 * Completes a JsResult with a fixed success map.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

import com.quanerex.android.mlwebkit.core.js.message.JsResult

/**
 * Stateless singleton, usable anywhere a (JsResult) -> Unit is expected.
 */
internal object CleanClipboardActionExecuteLambda : (JsResult) -> Unit {
    override fun invoke(jsResult: JsResult) {
        jsResult.result(mapOf<String, Any>("value" to "success") as Map<String, Any>?)
    }
}
