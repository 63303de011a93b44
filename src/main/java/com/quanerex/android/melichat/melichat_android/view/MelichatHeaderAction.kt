/*
 * Handles the page action "mobile_melichat_header". It finds the title and subtitle TextViews
 * inside the page toolbar, puts the request's "title" and "subtitle" args into a map, and passes
 * the map with the required context to WebToolbarBinder.bindToolbar. The binder runs whether or
 * not the toolbar and its views exist, and gets null views when they don't.
 */
package com.quanerex.android.melichat.melichat_android.view

import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.melichat.melichat_android.webkit.WebToolbarBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.melichat.melichat_android.ChatResourceIds

/**
 * This action changes the title and subtitle of the toolbar.
 */
class MelichatHeaderAction : PageNativeActionsApi {

    override fun getAction(): String = "mobile_melichat_header"
    override fun getActionContext() = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // Plain let, not ?.let, so the block runs even when the toolbar is null and the binder is
        // still called.
        return (api as WebKitPageNativeActionApi).toolBarApi?.toolbar.let { toolbar ->
            val title: TextView? = toolbar?.findViewById(ChatResourceIds.melichat_action_bar_title)
            val subtitle: TextView? = toolbar?.findViewById(ChatResourceIds.melichat_action_bar_subtitle)
            // as? turns a missing or non-string arg into null instead of throwing.
            val newAppBarTitle: String? = request.args["title"] as? String
            val newAppBarSubtitle: String? = request.args["subtitle"] as? String

            LinkedTreeMap<String, String?>().also {
                it["title"] = newAppBarTitle
                it["subtitle"] = newAppBarSubtitle
            }.let { data ->
                WebToolbarBinder.bindToolbar(data, api.getRequiredContext(), title, subtitle)
            }

            // The result depends only on the toolbar; missing title or subtitle views still give
            // success.
            toolbar?.let { JsResult.success() } ?: JsResult.error("Error getting toolbar")
        }
    }
}
