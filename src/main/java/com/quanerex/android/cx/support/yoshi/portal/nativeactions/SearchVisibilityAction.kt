/*
 * Shows or hides the v2 search item in the page toolbar when the page sends cx_search_visibility.
 * This happens only while the constructor flag is on; otherwise it returns an error and changes
 * nothing.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions

import com.quanerex.android.cx.support.yoshi.YoshiIds
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class SearchVisibilityAction(
    private val searchV2Enabled: Boolean,
) : PageNativeActionsApi {
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override fun getAction(): String {
        return "cx_search_visibility"
    }

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val pageApi = api as WebKitPageNativeActionApi

        if (searchV2Enabled) {
            val toolbar = pageApi.toolBarApi?.toolbar
            val searchMenuItem = toolbar?.menu?.findItem(YoshiIds.action_search_v2)
            // Only a Boolean true shows the item. False, a missing key or a non-Boolean value all
            // hide it.
            val visible = request.args["visible"] as? Boolean

            searchMenuItem?.isVisible = visible == true

            // With no toolbar, the item lookup yields null, no visibility changes, and the error
            // is returned.
            return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
        }

        return JsResult.error("Search V2 flag disabled")
    }

    companion object
}
