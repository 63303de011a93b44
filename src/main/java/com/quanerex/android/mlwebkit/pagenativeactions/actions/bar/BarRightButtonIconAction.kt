/*
 * Handles the "bar_right_button_icon" page action by asking the toolbar API whether a named ODR
 * resource is available. The icon name comes from the action arguments, while srLabel is read from
 * the query parameter "bar_right_button_srlabel" on the URI of the page's query-params API. A null
 * or empty name is rejected first. Next, "none" in any letter case succeeds without calling the
 * toolbar. Any other name requires a toolbar API, and the availability check's answer becomes
 * success or ODR_NOT_FOUND_ERROR.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.bar

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.api.QueryParamsNativeApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags

/**
 * Action invoked to set the toolbar right button icon from an ODR resource.
 */
class BarRightButtonIconAction : PageNativeActionsApi {

    // --------------------------------------------------------------------------------------------
    // Api
    // --------------------------------------------------------------------------------------------

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction(): String = "bar_right_button_icon"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // Casts once to the page-specific API so that executeIcon can read both toolBarApi and
        // queryParamsApi from it.
        return executeIcon(request, api as WebKitPageNativeActionApi)
    }

    private suspend fun executeIcon(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        // srLabel is evaluated here, at construction. It is null if queryParamsApi is null, its
        // uri is null, or the parameter is missing.
        val rightButtonIconArgs = RightButtonIconArgs(request.args, api.queryParamsApi)
        val getBarRightButtonIcon = rightButtonIconArgs.barRightButtonIcon

        return when {
            // The order matters: null and "" are rejected before the "none" comparison, so an
            // empty value never counts as "none".
            getBarRightButtonIcon.isNullOrEmpty() -> JsResult.error(INVALID_ICON_ARG_ERROR)
            // "none", "NONE" and "None" all succeed here without any call on the toolbar API.
            rightButtonIconArgs.barRightButtonIcon.equals(NONE, ignoreCase = true) -> JsResult.success()
            else -> {
                val rightButtonIconApi = api.toolBarApi
                if (rightButtonIconApi == null) {
                    // When no toolbar API is present, the toolbar tag string itself is the error
                    // message.
                    JsResult.error(NativeApiTags.webKitToolbarApiTag)
                } else {
                    // The icon name, the possibly null srLabel, the context and the page fragment
                    // tag are all passed to the toolbar API. Only a result of true maps to
                    // success, and any other result becomes ODR_NOT_FOUND_ERROR.
                    when (rightButtonIconApi.isOdrResourceAvailable(rightButtonIconArgs.barRightButtonIcon!!, rightButtonIconArgs.srLabel, api.context, NativeApiTags.pageFragmentContextTag)) {
                        true -> JsResult.success()
                        else -> JsResult.error(ODR_NOT_FOUND_ERROR)
                    }
                }
            }
        }
    }

    // --------------------------------------------------------------------------------------------
    // Types
    // --------------------------------------------------------------------------------------------

    companion object {
        private const val NONE = "none"
        private const val INVALID_ICON_ARG_ERROR =
            "The 'argument' cannot be empty and should be a string type. Provide a valid ODR resource."
        private const val ODR_NOT_FOUND_ERROR = "ODR resource not found, check if exists or is valid."
    }

    // --------------------------------------------------------------------------------------------
    // Models
    // --------------------------------------------------------------------------------------------

    private class RightButtonIconArgs(args: ActionArgs, queryParamsNativeApi: QueryParamsNativeApi?) {
        val barRightButtonIcon: String? by args.argument("bar_right_button_icon")
        /**
         * Unlike barRightButtonIcon, this value is not a delegated action argument. It is read
         * directly from the page URI's query string.
         */
        val srLabel: String? = queryParamsNativeApi?.uri?.getQueryParameter("bar_right_button_srlabel")
    }
}
