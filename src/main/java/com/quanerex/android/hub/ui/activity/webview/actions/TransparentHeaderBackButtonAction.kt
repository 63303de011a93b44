/*
 * Handles "back_button_for_transparent_header". When the request sets that key to a Boolean true,
 * it tints the toolbar's navigation icon with the theme's andesColorTextPrimary colour, resolved
 * from the api's context. A missing flag, false or a non-Boolean value returns success with no
 * change. A missing toolbar api, toolbar or icon returns an error.
 */
package com.quanerex.android.hub.ui.activity.webview.actions

import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class TransparentHeaderBackButtonAction : PageNativeActionsApi {

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        val nativeActionApi = api as WebKitPageNativeActionApi
        val context = nativeActionApi.context
        // As in the container action, only a Boolean true enables the tint; any other value type
        // casts to null.
        val shouldChangeBackButtonTint = request.args.arguments.containsKey("back_button_for_transparent_header").let {
            if (it) {
                return@let request.args.get("back_button_for_transparent_header") as? Boolean
            }
            return@let null
        }
        if (shouldChangeBackButtonTint == true) {
            val toolbar = nativeActionApi.toolBarApi?.toolbar ?: return JsResult.error("Hub: Cannot set back button for transparent header")
            // A toolbar without a navigation icon is reported as an error
            toolbar.navigationIcon?.setTint(ColorTokenResolver.getThemeAttributeData(context, AndesColorTokens.andesColorTextPrimary))
                ?: return JsResult.error("Hub: Cannot set back button for transparent header")
        }
        return JsResult.success()
    }

    override fun getAction(): String = "back_button_for_transparent_header"

    private companion object {
    }
}
