/*
 * Exposes a page-callable native action named "bridge_webview" that, when asked to, keeps the
 * page's script bridge so native code can later call JavaScript methods in the same web view.
 */
package com.quanerex.android.authchallenges.emailvalidation.capabilities

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class BridgeWebViewAction: PageNativeActionsApi {

    /**
     * Stays null until execute receives a true flag, so any reader must handle null.
     */
    internal var scriptBridge: WebKitScriptBridge? = null

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "bridge_webview"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // Throws ClassCastException if a different WebKitNativeApi implementation is passed.
        val bridge = api as WebKitPageNativeActionApi
        // Only a real Boolean true counts: args {"bridge_webview": true} enables it, while a
        // missing key, false, or the string "true" gives false.
        val startSubscription = (request.args[getAction()] as? Boolean == true)
        // Keeps the page's script bridge so native code can call back into the web view
        if (startSubscription) {
            scriptBridge = bridge.scriptBridge
        }
        // Reports success even when nothing was stored.
        return JsResult.success()
    }

    override fun getActionContext() = actionContext

    companion object
}
