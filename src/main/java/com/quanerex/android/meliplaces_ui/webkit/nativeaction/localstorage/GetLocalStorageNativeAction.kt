/*
 * Answers the "getLocalStorage" native action with the keys held by the shared
 * LocalStorageWrapper, placed under a "data" entry of a success JsResult.
 */
package com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage

import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi

class GetLocalStorageNativeAction : PageNativeActionsApi {
    override fun getAction() = "getLocalStorage"
    override fun getActionContext() = NativeActionContext.COORPER

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult = try {
        // When getKeys returns null, orEmpty yields an empty map, so the page still gets a
        // success, just with no "data" entry.
        JsResult.success(
            LocalStorageWrapper.instance.getKeys()?.let { mapOf("data" to it.data) }.orEmpty()
        )
    } catch (ex: Exception) {
        // Exceptions from getKeys are reported as an error result with their message.
        JsResult.error(ex.message)
    }
}
