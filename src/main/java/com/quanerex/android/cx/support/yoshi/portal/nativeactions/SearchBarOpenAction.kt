/*
 * Opens the native search box when the page sends cx_searchbar_open, using state that the
 * native_search action stored on the portal activity. It shows the search box on the stored menu
 * item, applies the search style to the stored toolbar and publishes a native_search_focus event
 * to the page. It returns an error only when the request's own page API has no toolbar.
 */
package com.quanerex.android.cx.support.yoshi.portal.nativeactions

import com.quanerex.android.cx.support.yoshi.portal.CxPortalActWK2
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.eventbus.WebKitEventBus

class SearchBarOpenAction(private val cxPortal: PortalNativeActionsListener)
    : PageNativeActionsApi {
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override fun getAction(): String {
        return "cx_searchbar_open"
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        val toolbar = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
        return if (toolbar != null) {
            // The listener must be a CxPortalActWK2; any other type throws ClassCastException.
            val finalToolbar = cxPortal as CxPortalActWK2
            finalToolbar.searchMenuItem?.let {
                finalToolbar.showSearchbox(
                    it,
                    finalToolbar.nativeActionApi ?: return@let,
                    null
                )
            }
            // This styles the stored toolbar, not the one checked above from the request.
            finalToolbar.setToolbarStyle(finalToolbar.meliToolbar, true)
            finalToolbar.nativeActionApi?.eventBus?.let {
                WebKitEventBus.publish("native_search_focus", null)
            }
            JsResult.success()
        } else {
            JsResult.error("Error getting toolbar")
        }
    }

    companion object
}
