/*
 * Handles wk:show-tabbar by handing visible = true and the request's arguments to
 * TabBarActionHelper, and returns the helper's result unchanged.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.helper.TabBarActionHelper

class ShowTabBarAction : ComponentNativeAction {

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // Each call builds its own stateless helper. A WebKitComponentNativeActionApi is required,
        // since any other api type makes the cast throw ClassCastException. An unavailable tab bar
        // is reported by the helper.
        return TabBarActionHelper().setTabBarVisibility(
            true,
            request.args,
            api as WebKitComponentNativeActionApi
        )
    }

    override fun getAction(): String = "wk:show-tabbar"
    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL
}
