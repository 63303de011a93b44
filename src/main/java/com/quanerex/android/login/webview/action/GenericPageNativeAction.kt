/*
 * Page native action whose action name is supplied at construction. Each run keeps the page's
 * script bridge and always reports success.
 */
package com.quanerex.android.login.webview.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class GenericPageNativeAction(private val action: String) : PageNativeActionsApi {

    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT
    /**
     * Stays null until execute first runs. After that it holds the bridge from the latest run.
     */
    internal var scriptBridge: WebKitScriptBridge? = null

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // The cast throws ClassCastException if the API is not a WebKitPageNativeActionApi.
        scriptBridge = (api as WebKitPageNativeActionApi).scriptBridge
        return JsResult.success()
    }
}
