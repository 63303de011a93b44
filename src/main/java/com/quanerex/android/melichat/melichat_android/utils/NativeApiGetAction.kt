/*
 * Handles the "native_api_get" page action by passing the page's native action API to the hosting
 * activity through setNativeActionApi, then answering the page with a bare success result. The
 * listener given to the constructor must actually be a MelichatActWK2.
 */
package com.quanerex.android.melichat.melichat_android.utils

import com.quanerex.android.melichat.melichat_android.view.MelichatActWK2
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class NativeApiGetAction(
    private val activity: BackPressListener,
) : PageNativeActionsApi {
    override fun getActionContext(): NativeActionContext = NativeActionContext.NATIVE_API_CONTEXT
    override fun getAction(): String = ACTION_CX_SET_KEY_OPTIONS

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): Any? {
        // Both casts throw ClassCastException if the API is not a WebKitPageNativeActionApi or the
        // listener is not a MelichatActWK2, and then the success result is never returned.
        val nativeActionApi = api as WebKitPageNativeActionApi
        val act: MelichatActWK2 = activity as MelichatActWK2
        act.setNativeActionApi(nativeActionApi)
        return JsResult.success()
    }

    companion object {
        const val ACTION_CX_SET_KEY_OPTIONS = "native_api_get"
    }
}
