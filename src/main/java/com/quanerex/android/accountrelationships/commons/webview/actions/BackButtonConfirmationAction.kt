/*
 * Handles a page action that, when the page sends true under the action key, records that back
 * navigation needs confirmation and keeps the page's script bridge so it can call back into the
 * page later. Any other value leaves both fields as they were, and the page is always told the
 * call succeeded.
 */
package com.quanerex.android.accountrelationships.commons.webview.actions

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitScriptBridge
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class BackButtonConfirmationAction : PageNativeActionsApi {
    private val action = "ar_back_button_modal_confirmation"

    override fun getAction(): String = action
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT
    /**
     * Only execute sets this, and only to true; a later false or missing argument does not clear
     * it.
     */
    var confirmed: Boolean = false
    var javascriptApi: WebKitScriptBridge? = null

    override suspend fun execute(request: NativeActionRequest, pageNativeActionApi: WebKitPageNativeActionApi): Any = pageNativeActionApi.run {
        // Only a true flag enables the confirmation and keeps the javascript api for later use
        (request.args[action] as? Boolean).takeIf { it == true }?.apply {
            confirmed = this
            javascriptApi = pageNativeActionApi.scriptBridge
        }
        JsResult.success()
    }
}
