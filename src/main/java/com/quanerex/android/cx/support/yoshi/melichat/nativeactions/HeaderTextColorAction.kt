/*
 * Handles "header_text_color" by recoloring the toolbar's title and subtitle text views, unless
 * the flag given at construction is true; in that case it replies success and does nothing. Each
 * color is optional and is applied on its own.
 */
package com.quanerex.android.cx.support.yoshi.melichat.nativeactions

import android.graphics.Color
import android.widget.TextView
import com.quanerex.android.cx.support.yoshi.R
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class HeaderTextColorAction(private val featureEnabled: Boolean) : PageNativeActionsApi {

    override fun getAction(): String = "header_text_color"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): Any? {
        // The activity passes the "melichat_subtitle_disabled" flag here; true skips all toolbar
        // work.
        return if (featureEnabled) {
            JsResult.success()
        } else {
            val toolbar = (api as WebKitPageNativeActionApi).toolBarApi?.toolbar
            val titleTv: TextView? = toolbar?.findViewById(R.id.cx_action_bar_title)
            val subtitleTv: TextView? = toolbar?.findViewById(R.id.cx_action_bar_subtitle)

            val args = request.args
            val titleColorString = args["title_color"] as? String
            val subtitleColorString = args["subtitle_color"] as? String

            // A missing or empty color, or a view not found in the toolbar, leaves that view as it
            // was; colors are parsed as given with no catch, so a malformed value throws
            // IllegalArgumentException.
            if (!titleColorString.isNullOrEmpty() && titleTv != null) titleTv.setTextColor(Color.parseColor(titleColorString))
            if (!subtitleColorString.isNullOrEmpty() && subtitleTv != null) subtitleTv.setTextColor(Color.parseColor(subtitleColorString))

            // The reply reflects only whether a toolbar was found, not whether any color was
            // applied.
            if (toolbar != null) JsResult.success() else JsResult.error("Error getting toolbar")
        }
    }
}
