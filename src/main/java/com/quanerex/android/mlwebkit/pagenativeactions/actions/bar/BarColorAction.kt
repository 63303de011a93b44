/*
 * Handles the "bar_color" page action by reading the bar_color argument and painting the toolbar
 * background with it. execute first rejects a null or empty value, then requires a toolbar API,
 * and only then hands the value to applyColor. applyColor passes hex strings straight to the
 * toolbar and sends any other name through ColorResolver, which needs the page context. A
 * Resources.NotFoundException thrown along that path is caught in execute and becomes an error
 * result that echoes the rejected value.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import android.content.res.Resources
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.ToolBarApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.utils.extensions.isHexColor
import com.quanerex.android.mlwebkit.utils.ui.ColorResolver

/**
 * Action invoked to change the toolbar background color.
 */
class BarColorAction : PageNativeActionsApi {

    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = "bar_color"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast happens before the try block, so a ClassCastException from a different api type
        // is not turned into a JsResult.
        val barApi = api as WebKitPageNativeActionApi
        val colorArgs = ColorArgs(request.args)
        return try {
            val getBarColor = colorArgs.barColor
            // Both null and "" end here with INVALID_COLOR_ERROR, before the toolbar API is looked
            // up.
            if (getBarColor.isNullOrEmpty()) {
                JsResult.error(INVALID_COLOR_ERROR)
            } else {
                val barColorApi = barApi.toolBarApi
                if (barColorApi == null) {
                    // When no toolbar API is present, the toolbar tag string itself is the error
                    // message.
                    JsResult.error(NativeApiTags.webKitToolbarApiTag)
                } else {
                    // The !! relies on the non-empty check above; the argument is read again
                    // through the delegate rather than reusing getBarColor.
                    applyColor(barColorApi, barApi, colorArgs.barColor!!)
                }
            }
        } catch (ex: Resources.NotFoundException) {
            // For example, if resolving "foo" throws, the caller receives "The provided
            // Hexadecimal or Andes UI color is invalid: foo".
            JsResult.error(INVALID_COLOR_FOUND_ERROR + colorArgs.barColor)
        }
    }

    // --------------------------------------------------------------------------------------------
    // Types
    // --------------------------------------------------------------------------------------------

    companion object {
        /**
         * Shared by two cases: a missing or empty argument, and a non-hex name that ColorResolver
         * returns null for.
         */
        private const val INVALID_COLOR_ERROR =
            "The 'color' must be a string in hexadecimal format RRGGBB or a valid Andes UI Color."
        private const val INVALID_COLOR_FOUND_ERROR = "The provided Hexadecimal or Andes UI color is invalid: "
    }

    // --------------------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------------------

    private class ColorArgs(args: ActionArgs) {
        /**
         * Read lazily through the args delegate under the key "bar_color"; null when the argument
         * is absent.
         */
        val barColor: String? by args.argument("bar_color")
    }

    /**
     * Picks one of two setters. A hex string is passed unchanged to setBackground(String), and any
     * other name is resolved to a color value for setBackgroundColor.
     */
    private fun applyColor(colorApi: ToolBarApi, barApi: WebKitPageNativeActionApi, colorOrHex: String): JsResult {
        return if (colorOrHex.isHexColor()) {
            colorApi.toolbar.setBackground(colorOrHex)
            JsResult.success()
        } else {
            val context = barApi.getContextOrNull()
            if (context == null) {
                // With no context available, nothing is painted, yet the caller still receives
                // success.
                JsResult.success()
            } else {
                val result = ColorResolver.resolveColor(context, colorOrHex)
                if (result == null) {
                    JsResult.error(INVALID_COLOR_ERROR)
                } else {
                    colorApi.toolbar.setBackgroundColor(result)
                    JsResult.success()
                }
            }
        }
    }
}
