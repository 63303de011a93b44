/*
 * Handles the "bar_title" page action by writing the bar_title argument into the toolbar's title.
 * A null or empty value is rejected with MISSING_TITLE_ARG_ERROR before the toolbar is looked up.
 * A missing toolbar API returns the toolbar tag as the error. Otherwise the title is set and
 * success is returned.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Action invoked to change the title of the toolbar.
 */
class BarTitleAction : PageNativeActionsApi {

    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = "bar_title"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val barApi = api as WebKitPageNativeActionApi
        val titleArgs = TitleArgs(request.args)
        val title = titleArgs.title
        // isNullOrEmpty does not trim, so a whitespace-only title such as " " passes this check
        // and is shown as the title.
        return if (title.isNullOrEmpty()) {
            val errorMessage = MISSING_TITLE_ARG_ERROR
            JsResult.error(errorMessage)
        } else {
            val titleApi = barApi.toolBarApi
            if (titleApi == null) {
                // When no toolbar API is present, the toolbar tag string itself is the error
                // message.
                JsResult.error(NativeApiTags.webKitToolbarApiTag)
            } else {
                // The smart-cast non-null title is assigned directly, replacing whatever title the
                // toolbar showed before.
                titleApi.toolbar.title = title
                JsResult.success()
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Types
    // --------------------------------------------------------------------------------------------

    companion object {
        private const val MISSING_TITLE_ARG_ERROR = "The query param value cannot be null or empty."
    }

    // --------------------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------------------

    private class TitleArgs(args: ActionArgs) {
        /**
         * Nullable and read lazily from the action arguments under the key "bar_title".
         */
        val title: String? by args.argument("bar_title")
    }
}
