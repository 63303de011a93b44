/*
 * Handles "mobile_melichat_header" by passing the requested title and subtitle, together with the
 * toolbar's title and subtitle text views, to MeliChatHeaderBinder. When the flag given at
 * construction is true, it replies success without reading the request or the toolbar.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions

import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.cx.support.yoshi.melichat.MeliChatHeaderBinder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class MelichatHeaderAction(private val featureEnabled: Boolean) : PageNativeActionsApi {

    override fun getAction(): String = "mobile_melichat_header"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        return if (featureEnabled) {
            JsResult.success()
        } else {
            val webKitApi = api as WebKitPageNativeActionApi
            val toolbar = webKitApi.toolBarApi?.toolbar
            val titleTv: TextView? = toolbar?.findViewById(R.id.cx_action_bar_title)
            val subtitleTv: TextView? = toolbar?.findViewById(R.id.cx_action_bar_subtitle)

            // A missing or non-string argument becomes null, and it still goes into the map under
            // its key.
            val title = request.args["title"] as? String
            val subtitle = request.args["subtitle"] as? String
            // LinkedTreeMap keeps insertion order, so the binder sees "title" before "subtitle";
            // both keys are always present, even when their values are null.
            val map = LinkedTreeMap<String, String?>()
            map["title"] = title
            map["subtitle"] = subtitle

            // The text views may be null if the toolbar or its views are absent; they are passed
            // on as they are.
            MeliChatHeaderBinder.bindHeader(map, webKitApi.pageContext(), titleTv, subtitleTv)
            // As in the other header actions, the reply depends only on whether a toolbar was
            // found.
            if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
        }
    }
}
