/*
 * Lets the page ask for navigation through the "navigation" action. Execute reads a deeplink and a
 * redirect flag from the request arguments, passes them to the constructor's callback, and replies
 * with success.
 */
package com.quanerex.android.wishlists.ui.bottomsheet.nativeaction

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class NavigationNativeAction(
    private val callback: (String?, Boolean) -> Unit
) : PageNativeActionsApi {

    override fun getAction(): String = "navigation"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA.plus(NativeActionContext.PAGE)

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        api as WebKitPageNativeActionApi

        // A missing or non-Boolean "isRedirect" becomes false, and a missing or non-String
        // "deeplink" becomes null, so the callback receives a null URL rather than an error.
        val isRedirect = request.args["isRedirect"] as? Boolean ?: false
        val redirectUrl = request.args["deeplink"] as? String

        callback(redirectUrl, isRedirect)

        return JsResult.success()
    }
}
