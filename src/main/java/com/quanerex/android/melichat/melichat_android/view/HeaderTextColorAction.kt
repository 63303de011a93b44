/*
 * Handles the page's "header_text_color" native action in the header context by recoloring the
 * toolbar's title and subtitle text views, found by the same ids that ChatMenuAction's inflated
 * layout carries. Each color is optional. An empty or missing hex string, an unparsable value or a
 * missing view leaves that text unchanged.
 */
package com.quanerex.android.melichat.melichat_android.view

import android.text.TextUtils
import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.melichat.melichat_android.ChatResourceIds
import com.quanerex.android.melichat.melichat_android.webkit.WebToolbarBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class HeaderTextColorAction : PageNativeActionsApi {

    override fun getActionContext() = NativeActionContext.HEADER

    override fun getAction(): String = "header_text_color"

    @Suppress("LoggingObfuscateMethodInvocationRule")
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        val actionApi = api as WebKitPageNativeActionApi
        val toolbar = actionApi.toolBarApi?.toolbar
        // These lookups find views only if a layout with these ids is already in the toolbar, such
        // as the one ChatMenuAction adds; otherwise both are null.
        val toolbarTitle = toolbar?.findViewById<TextView>(ChatResourceIds.melichat_action_bar_title)
        val toolbarSubtitle = toolbar?.findViewById<TextView>(ChatResourceIds.melichat_action_bar_subtitle)

        val args = request.args
        val params = LinkedTreeMap<String, Any?>()
        params["title_color"] = args.get("title_color")
        params["subtitle_color"] = args.get("subtitle_color")

        val titleColorHex = params["title_color"] as String?
        val subtitleColorHex = params["subtitle_color"] as String?

        if (!TextUtils.isEmpty(titleColorHex)) {
            // The empty-string fallback only satisfies the non-null parameter, since the emptiness
            // check above already excludes null.
            val titleColorInt = WebToolbarBinder
                .parseColor(titleColorHex ?: "")
                ?.toInt()
            toolbarTitle?.let {
                titleColorInt?.let {
                    toolbarTitle.setTextColor(it)
                }
            }
        }

        if (!TextUtils.isEmpty(subtitleColorHex)) {
            val subtitleColorInt = WebToolbarBinder
                .parseColor(subtitleColorHex ?: "")
                ?.toInt()
            toolbarSubtitle?.let {
                subtitleColorInt?.let {
                    toolbarSubtitle.setTextColor(it)
                }
            }
        }

        // Success depends only on the toolbar being found, not on whether any color was applied.
        return if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
    }
}
