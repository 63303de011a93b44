/*
 * Answers a JavaScript call by passing the network speed given at construction as its result.
 */
package com.quanerex.android.loyalty.webview.action

import com.quanerex.android.mlwebkit.core.js.message.JsResult

internal class LoyaltyNetworkSpeedActionExecute3(private val speed: Int) : (JsResult) -> Unit {
    override fun invoke(jsResult: JsResult) {
        jsResult.result(speed)
    }
}
