/*
 * Provides a page-context native action named "navigation_bottomsheet" that a web page can invoke.
 * Running it calls the injected closeWebView callback and answers the page with an empty JsResult.
 */
package com.quanerex.android.assistant.chat.ui.bottomsheet

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

internal class NavigationBottomSheetAction(private val closeWebView: () -> Unit) :
    PageNativeActionsApi {

    override fun getAction(): String = "navigation_bottomsheet"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        api as WebKitPageNativeActionApi
        closeWebView()
        // The empty map reports completion without returning any data to the page.
        return JsResult(emptyMap())
    }
}
