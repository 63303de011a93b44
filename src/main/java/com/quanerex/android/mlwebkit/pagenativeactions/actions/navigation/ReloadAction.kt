/*
 * Handles the "reload" page action by asking the page's navigation API to reload, then turns the
 * outcome into a JS result. Only success or a single fixed error message can come back.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.navigation

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class ReloadAction : PageNativeActionsApi {
    /**
     * Declared for NativeActionContext.ALL, unlike ScreensGroupAction, which only declares
     * NativeActionContext.Context.
     */
    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL

    override fun getAction() = "reload"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // As in the other navigation actions, any other WebKitNativeApi type makes this cast throw
        // ClassCastException.
        val webkitApi = api as WebKitPageNativeActionApi

        // The result is an error only when navigationApi is null or reload() returns null. Any
        // non-null result counts as success.
        return webkitApi.navigationApi?.reload()?.let {
            JsResult.success()
        } ?: JsResult.error("Could not complete the action due to an error with the 'WebKit Reloader API'. Report it to WebKit.")
    }
}
