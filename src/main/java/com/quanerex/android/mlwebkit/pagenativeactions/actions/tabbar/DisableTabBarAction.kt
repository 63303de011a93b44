/*
 * Handles the "wk:disable-tabbar" page action by reading optional opacity and color arguments,
 * turning the color into hex, and passing both to the UI configuration API with the bottom bar
 * kept visible. Success is returned once that call has been issued.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver

class DisableTabBarAction : PageNativeActionsApi {

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // Requires the page-level API; any other WebKitNativeApi implementation makes this cast
        // throw.
        val nativeApi = api as WebKitPageNativeActionApi
        val args = Args(request.args)
        // A missing opacity falls back to 0f.
        val opacity = args.opacity ?: 0f
        // Non-hex colors are resolved to "#rrggbb"; a color that cannot be resolved is dropped.
        val color = args.color?.let { rawColor ->
            if (!rawColor.removePrefix("#").isHexColor()) {
                // Example: a resolved int 0xFF112233 gives "ff112233", and takeLast(6) drops the
                // alpha byte, yielding "#112233". A null context or an unresolvable name leaves
                // color null.
                nativeApi.getContextOrNull()?.let { ColorResolver.resolveColor(it, rawColor) }
                    ?.let { resolved ->
                        "#${Integer.toHexString(resolved).takeLast(6)}"
                    }
            } else {
                rawColor
            }
        }
        // When there is no UI configuration API this call is skipped, and the action still returns
        // success.
        nativeApi.uiConfigurationApi?.setBottomNavigationBarVisibilityAndOpacity(
            visible = true,
            opacity = opacity.toFloat(),
            color = color
        )

        return JsResult.success()
    }

    private class Args(args: ActionArgs) {
        val opacity: Number? by args.optional(0f, "opacity")
        val color: String? by args.optional("color")
    }

    override fun getAction(): String = "wk:disable-tabbar"

    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL
}
