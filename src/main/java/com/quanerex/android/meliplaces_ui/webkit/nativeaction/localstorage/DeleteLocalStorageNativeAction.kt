/*
 * Handles the page's "deleteLocalStorage" native action by calling deleteKeys on the shared
 * LocalStorageWrapper instance and reporting the outcome as a JsResult.
 */
package com.quanerex.android.meliplaces_ui.webkit.nativeaction.localstorage

import com.quanerex.android.meliplaces_ui.data.localstorage.LocalStorageWrapper
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi

class DeleteLocalStorageNativeAction : PageNativeActionsApi {
    override fun getAction() = "deleteLocalStorage"
    override fun getActionContext() = NativeActionContext.COORPER

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult = try {
        LocalStorageWrapper.instance.deleteKeys()
        JsResult.success()
    } catch (ex: Exception) {
        // Any exception from deleteKeys becomes an error result carrying its message, so the
        // failure goes back to the page instead of escaping execute.
        JsResult.error(ex.message)
    }
}
