/*
 * Answers the page action "native_api_get" by passing the page's native-action API to the activity
 * that attached it. The request data is ignored, and the page always gets a success result once
 * the API is handed over.
 */
package com.quanerex.android.cx.support.yoshi.util

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class NativeApiGetAction(val activity: NativeActionsAttacher) : PageNativeActionsApi {
    override fun getAction(): String = "native_api_get"
    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT
    override suspend fun execute(
        actionData: NativeActionRequest?,
        nativeApi: WebKitNativeApi?,
    ): Any? {
        // The cast throws if nativeApi is null or is another WebKitNativeApi type, so the page
        // gets no success result in that case.
        val pageNativeActionApi: WebKitPageNativeActionApi = nativeApi as WebKitPageNativeActionApi
        activity.attachPageNativeActionApi(pageNativeActionApi)
        return JsResult.success()
    }

    companion object
}
