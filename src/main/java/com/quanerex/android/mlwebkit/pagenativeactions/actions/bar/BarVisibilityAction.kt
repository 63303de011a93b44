/*
 * Handles the "bar_visibility" page action, which accepts only the exact strings "gone" and
 * "visible". "gone" hides the toolbar view and also sets isToolbarVisible to false on the toolbar
 * API. "visible" only changes the view's visibility and leaves that flag as it was. A null or
 * unrecognised value returns CAN_ONLY_BE_ERROR, and a missing toolbar API returns the toolbar tag
 * as the error.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import android.view.View
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Action invoked to change the visibility of the toolbar.
 */
class BarVisibilityAction : PageNativeActionsApi {

    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = "bar_visibility"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val barApi = api as WebKitPageNativeActionApi
        val visibilityArgs = VisibilityArgs(request.args)
        val visibility = visibilityArgs.visibility
        // A null argument and an unrecognised string both return CAN_ONLY_BE_ERROR.
        return if (visibility != null) {
            when (visibility) {
                // The match is case-sensitive, so "Gone" or "VISIBLE" falls through to the else
                // branch.
                GONE, VISIBLE -> {
                    val visibilityApi = barApi.toolBarApi
                    if (visibilityApi != null) {
                        val view = visibilityApi.toolbar
                        if (visibility == GONE) {
                            // View.GONE hides the toolbar and also removes the space it took in
                            // the layout.
                            view.visibility = View.GONE
                            // Only the "gone" path writes this flag. After a later "visible" call,
                            // the flag stays false while the view is shown.
                            visibilityApi.isToolbarVisible = false
                        } else if (visibility == VISIBLE) {
                            // The view becomes visible again, but isToolbarVisible is not set back
                            // to true on this path.
                            view.visibility = View.VISIBLE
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
        private const val CAN_ONLY_BE_ERROR = "The bar_visibility can only be 'gone' or 'visible'."
        private const val GONE = "gone"
        private const val VISIBLE = "visible"
    }

    // --------------------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------------------

    private class VisibilityArgs(args: ActionArgs) {
        /**
         * Nullable and read lazily from the action arguments under the key "bar_visibility".
         */
        val visibility: String? by args.argument("bar_visibility")
    }
}
