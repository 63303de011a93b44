/*
 * Sets the page's pull-to-refresh mode. The "refresh_mode" argument is first checked against the
 * none and pull defaults, and any other string is rejected. For a valid mode the swipe refresh
 * configurator stores the mode and wires the page's refresh listener to the web view and, if there
 * is one, to the refresh provider. All of this needs uiConfigurationApi with both a configurator
 * and a listener. Without them nothing is changed and an error is returned.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.settings

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OverscrollDefaults

internal class RefreshModeAction : PageNativeActionsApi {

    override fun getAction(): String = "refresh_mode"

    /**
     * The action is available in both the PAGE and the SHARED context.
     */
    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE
        .plus(NativeActionContext.SHARED)

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        executeToSetRefreshMode(request, api as WebKitPageNativeActionApi)

    private fun executeToSetRefreshMode(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        val args = RefreshModeArgs(request.args)
        val refreshMode = args.refreshMode
        // For example "pull" or "none" passes this check, while "Pull" or "swipe" returns the
        // error message without touching the UI.
        return if (refreshMode != OverscrollDefaults.defaultNoneBehavior &&
            refreshMode != OverscrollDefaults.defaultPullBehavior
        ) {
            JsResult.error("The 'refresh_mode' cannot be empty and must be 'none' or 'pull' of string type.")
        } else {
            val uiConfigurationApi = api.uiConfigurationApi
            // The safe calls mean a missing uiConfigurationApi leaves both values null and leads
            // to the error branch.
            val swipeRefreshConfigurator = uiConfigurationApi?.swipeRefreshConfigurator
            val refreshListener = uiConfigurationApi?.refreshListener
            if (swipeRefreshConfigurator != null && refreshListener != null) {
                // After the check above, refreshMode is already one of the two values, so this
                // picks the same constant it holds.
                val refreshModeFromCallBack =
                    if (refreshMode == OverscrollDefaults.defaultPullBehavior) {
                        OverscrollDefaults.defaultPullBehavior
                    } else {
                        OverscrollDefaults.defaultNoneBehavior
                    }
                swipeRefreshConfigurator.refreshMode = refreshModeFromCallBack
                val webview = uiConfigurationApi.webKitView
                // The pull setup runs before the refresh provider is attached. Both use the same
                // listener.
                swipeRefreshConfigurator.setUpRefreshModePull(refreshListener, webview)
                // Not every page has a refresh provider. When it is null, only the web view is set
                // up.
                uiConfigurationApi.refreshProvider?.let { provider ->
                    swipeRefreshConfigurator.setUpRefreshModePull(refreshListener, provider)
                }

                JsResult.success()
            } else {
                // Without the page's refresh setup nothing changes, and the page gets the tag as
                // the error.
                JsResult.error(NativeApiTags.uiConfigurationApiTag)
            }
        }
    }

    private class RefreshModeArgs(args: ActionArgs) {
        /**
         * The property is read through the args.argument delegate under the "refresh_mode" key,
         * with the none behavior passed as its first value.
         */
        val refreshMode: String by args.argument(OverscrollDefaults.defaultNoneBehavior, "refresh_mode")
    }

    companion object
}
