/*
 * Handles the page action "header_close_color" by tinting the icon of the toolbar menu item with
 * id ChatResourceIds.ic_chat_close. The color comes from the request's "color" arg and is parsed
 * with WebToolbarBinder.parseColor, as in BarColorAction. An empty color, a null parse result, or
 * a missing item or icon leaves the toolbar unchanged.
 */
package com.quanerex.android.melichat.melichat_android.view

import androidx.appcompat.widget.Toolbar
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.melichat.melichat_android.ChatResourceIds
import com.quanerex.android.melichat.melichat_android.webkit.WebToolbarBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class HeaderCloseColorAction : PageNativeActionsApi {
    override fun getAction(): String = "header_close_color"
    override fun getActionContext() = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        val toolbar: Toolbar? = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
        // Null when there is no toolbar, or when its menu has no item with this id.
        val closeItem = toolbar?.menu?.findItem(ChatResourceIds.ic_chat_close)
        // The color arg is copied into a fresh map and read back, so the value used is exactly
        // request.args["color"], null included.
        val headerCloseColorRequest = LinkedTreeMap<String, Any?>().apply {
            this.put("color", request.args["color"])
        }
        (headerCloseColorRequest["color"] as String?)?.takeIf { it.isNotEmpty() }
            ?.let { WebToolbarBinder.parseColor(it) }?.let { color ->
                closeItem?.apply {
                    // The tint is set on the icon drawable itself, so the color stays on that
                    // drawable after this call.
                    icon?.setTint(color.toInt())
                }
            }
        // Only a missing toolbar yields an error; a missing close item or a skipped tint still
        // returns success.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }
}
