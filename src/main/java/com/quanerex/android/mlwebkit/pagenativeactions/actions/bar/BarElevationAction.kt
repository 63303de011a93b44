/*
 * Handles the "bar_elevation" page action, which accepts only the exact strings "none" and
 * "default". "default" sets the toolbar elevation from a dimension resource, and "none" sets it to
 * zero. A missing argument and any other value both return the same "can only be" error. A missing
 * toolbar API returns the toolbar tag as the error. The toolbar is touched only after the value
 * has matched one of the two modes.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.R
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Action invoked to change the elevation of the toolbar.
 */
class BarElevationAction : PageNativeActionsApi {

    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = "bar_elevation"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val barApi = api as WebKitPageNativeActionApi
        val elevationArgs = ElevationArgs(request.args)
        val elevation = elevationArgs.elevation
        // A null argument and an unrecognised string both return CAN_ONLY_BE_ERROR, so the caller
        // cannot tell which case occurred.
        return if (elevation != null) {
            when (elevation) {
                // The match is case-sensitive, so "None" or "DEFAULT" falls through to the else
                // branch.
                MODE_NONE, MODE_DEFAULT -> {
                    val toolbarApi = barApi.toolBarApi
                    if (toolbarApi != null) {
                        // The delegate is read again here. Because the outer when already limited
                        // the value to the two modes, exactly one of the setElevation calls below
                        // runs.
                        val elevationMode = elevationArgs.elevation
                        if (elevationMode == MODE_DEFAULT) {
                            // Resources.getDimension returns the dimension resource in pixels,
                            // scaled for the device's display metrics.
                            toolbarApi.setElevation(barApi.context.resources.getDimension(R.dimen.webkit_page_native_actions_toolbar_elevation))
                        } else if (elevationMode == MODE_NONE) {
                            toolbarApi.setElevation(0f)
                        }
                        JsResult.success()
                    } else {
                        JsResult.error(NativeApiTags.webKitToolbarApiTag)
                    }
                }
                else -> {
                    JsResult.error(CAN_ONLY_BE_ERROR)
                }
            }
        } else {
            JsResult.error(CAN_ONLY_BE_ERROR)
        }
    }

    // --------------------------------------------------------------------------------------------
    // Types
    // --------------------------------------------------------------------------------------------

    companion object {
        /**
         * Returned for every rejected value, including a missing argument.
         */
        private const val CAN_ONLY_BE_ERROR = "The bar_elevation can only be 'none' or 'default'."
        private const val MODE_NONE = "none"
        private const val MODE_DEFAULT = "default"
    }

    // --------------------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------------------

    private class ElevationArgs(args: ActionArgs) {
        /**
         * Nullable and read lazily from the action arguments under the key "bar_elevation".
         */
        val elevation: String? by args.argument("bar_elevation")
    }
}
