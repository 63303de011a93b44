/*
 * Declares a page action named "close" for the combined MELIDATA and PAGE contexts. Its execute
 * requires the api to be a WebKitPageNativeActionApi and then answers the script with a success
 * result.
 */
package com.quanerex.android.wishlists.ui.bottomsheet.nativeaction

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class CloseNativeAction(private val callback: (Unit) -> Unit) : PageNativeActionsApi {

    override fun getAction(): String = "close"

    override fun getActionContext(): NativeActionContext = NativeActionContext.MELIDATA.plus(NativeActionContext.PAGE)

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        // Any other api type throws ClassCastException here, so no success is returned.
        api as WebKitPageNativeActionApi
        return JsResult.success()
    }
}
