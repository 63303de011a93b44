/*
 * Page native action, run on the main context. When the page passes `true`, it tints the toolbar
 * back icon with the primary text color. It returns an error result only when that icon cannot be
 * reached.
 */
package com.quanerex.android.login.webview.actions

import androidx.core.content.res.ResourcesCompat
import com.quanerex.android.login.ColorResources
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class TransparentHeaderBackButtonAction : PageNativeActionsApi {
    override fun getActionContext() = NativeActionContext.MAIN

    override fun getAction() = "back_button_for_transparent_header"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) : Any? {
        val args = request.args
        val pnaApi = api as WebKitPageNativeActionApi

        (args["back_button_for_transparent_header"] ?: false).let {
            if (it == true) {
                // If the toolbar API, the toolbar or its navigation icon is null, the elvis
                // returns the error. Otherwise apply yields the non-null drawable, so the error
                // branch is skipped.
                pnaApi.toolBarApi?.toolbar?.navigationIcon?.apply {
                    this.setTint(ResourcesCompat.getColor(pnaApi.context.resources, ColorResources.andes_text_color_primary,null))
                } ?: return JsResult.error("Login: Cannot set back button for transparent header")
            } else return@let
        }
        // Also reached when no tint was requested.
        return JsResult.success()
    }
}
