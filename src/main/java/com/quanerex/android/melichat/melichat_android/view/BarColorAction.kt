/*
 * Handles the page action "bar_color" by reading the request's "color" arg, parsing it with
 * WebToolbarBinder.parseColor and setting the result as the page toolbar's background color. The
 * JS result depends only on whether a toolbar was found, so a missing, empty or unparsed color
 * still reports success.
 */
package com.quanerex.android.melichat.melichat_android.view

import com.quanerex.android.melichat.melichat_android.webkit.WebToolbarBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class BarColorAction : PageNativeActionsApi {
    override fun getAction(): String = "bar_color"
    override fun getActionContext() = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // The cast requires the api to be a WebKitPageNativeActionApi; any other implementation
        // throws ClassCastException here.
        val toolbar = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
        val barColor = request.args["color"] as? String
        barColor?.takeIf { it.isNotEmpty() }?.let { WebToolbarBinder.parseColor(it) }?.let { color ->
            toolbar?.apply {
                setBackgroundColor(color.toInt())
            }
        }
        // Example: with a toolbar present and color "", nothing is painted but success is
        // returned.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }
}
