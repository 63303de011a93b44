/*
 * Handles "header_close_color" by tinting the icon of the toolbar's close menu item with a color
 * from the request. Only a missing toolbar gives an error reply; a missing close item or an empty
 * color is skipped silently.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions

import android.graphics.Color
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class HeaderCloseColorAction : PageNativeActionsApi {

    override fun getAction(): String = "header_close_color"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val toolbar = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
        val closeActionItem = toolbar?.menu?.findItem(R.id.ic_chat_close)

        val args = request.args
        val colorString = args["color"] as? String
        if (!colorString.isNullOrEmpty()) {
            // The value is parsed as given, so it needs its leading '#'; there is no prefixing or
            // catch here, so a value like "FF0000" makes parseColor throw IllegalArgumentException
            // out of execute.
            val color = Color.parseColor(colorString)
            closeActionItem?.icon?.setTint(color)
        }

        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }
}
