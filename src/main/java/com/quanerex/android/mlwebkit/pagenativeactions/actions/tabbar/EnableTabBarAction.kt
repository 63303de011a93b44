/*
 * Handles wk:enable-tabbar by asking the UI configuration API for visible = false, with no opacity
 * or color override.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class EnableTabBarAction : PageNativeActionsApi {

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // The cast requires a WebKitPageNativeActionApi. The let branch runs when
        // uiConfigurationApi is present and the elvis branch runs when it is null, and both return
        // success, so the page never sees a failure from this action.
        return (api as WebKitPageNativeActionApi).uiConfigurationApi?.setBottomNavigationBarVisibilityAndOpacity(
            visible = false,
            opacity = null,
            color = null
        )?.let {
            JsResult.success()
        } ?: JsResult.success()
    }

    override fun getAction(): String = "wk:enable-tabbar"

    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL
}
