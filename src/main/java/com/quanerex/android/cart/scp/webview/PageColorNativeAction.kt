/*
 * Paints the page behind a web view with a color the page asks for. It handles the page-context
 * action "page_color": it reads a hex string from the request arguments and applies it as the
 * background of the view of the host activity's first fragment. It then answers the page with
 * JsResult.create(). WebviewDeeplinkActivity registers it through its page config.
 */
package com.quanerex.android.cart.scp.webview

import android.graphics.Color
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

open class PageColorNativeAction : PageNativeActionsApi {

    final override fun getActionContext() = NativeActionContext.PAGE
    final override fun getAction(): String = "page_color"

    final override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): Any {
        // The cast throws ClassCastException if a non-page WebKitNativeApi is passed, so this
        // action only works where the page API is supplied.
        val pageApi = api as WebKitPageNativeActionApi

        val actionArgs = request.args
        // The value is expected without a leading '#', which is added below; for example "FF0000"
        // is parsed as "#FF0000".
        val hexcolor = actionArgs["page_color"] as String?
        val activity = pageApi.activity
        activity?.run {
            val fragments = supportFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                // Only the first fragment in the manager is painted; with no fragments, or before
                // that fragment has a view, nothing changes.
                fragments[0].run {
                    if (view != null) {
                        this.view?.setBackgroundColor(
                            Color.parseColor("#$hexcolor")
                        )
                    }
                }
            }
        }
        return JsResult.create()
    }
}
