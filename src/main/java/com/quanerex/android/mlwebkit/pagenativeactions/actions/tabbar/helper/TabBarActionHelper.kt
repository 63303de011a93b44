/*
 * Shows or hides the tab bar for component actions through the activity held by the tab bar API.
 * The JsResult it returns tells a missing tab bar API apart from an activity that cannot hide the
 * bar.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.helper

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.navigation_manager.commons.contracts.CommonsContract

internal class TabBarActionHelper {

    fun setTabBarVisibility(
        visible: Boolean,
        args: ActionArgs,
        nativeApi: WebKitComponentNativeActionApi
    ): JsResult {
        return nativeApi.getTabBarApi()?.let { api ->
            val animated = Args(args).animated
            (api.activity as? CommonsContract)?.let {
                // Passes an empty flow name and an empty callback, so success is returned right
                // after the request rather than after the change finishes.
                it.hideTabBarForFlow("", visible, animated) {}
                JsResult.success()
            } ?: JsResult.error("TabBar is not available at the current view.")
        } ?: JsResult.error(NativeApiTags.tabBarApiTag)
    }

    private class Args(args: ActionArgs) {
        /**
         * Animation stays on unless the caller sends animated=false.
         */
        val animated: Boolean by args.optional(true, "animated")
    }
}
