/*
 * Handles the "bar_color" page action by parsing a color argument and painting the toolbar
 * background with it. The reply depends only on whether a toolbar exists: a missing, empty or
 * unparseable color still returns success and leaves the background unchanged.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions

import android.graphics.Color
import android.text.TextUtils
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class BarColorAction : PageNativeActionsApi {

    override fun getAction(): String = "bar_color"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val toolbar = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
        val colorString = request.args["color"] as? String
        // For example, "FF0000" is parsed as "#FF0000" and "#FF0000" is parsed unchanged, while
        // "zz" becomes "#zz"; parseColor then throws IllegalArgumentException, and color ends up
        // null.
        val color = if (!TextUtils.isEmpty(colorString)) {
            // The color may come with or without the leading '#'
            try {
                if (colorString?.contains("#") == true) Color.parseColor(colorString)
                else Color.parseColor("#$colorString")
            } catch (e: IllegalArgumentException) {
                e.message
                null
            }
        } else null

        if (color != null && toolbar != null) {
            toolbar.setBackgroundColor(color)
        }

        // The reply says nothing about whether a color was applied.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }
}
