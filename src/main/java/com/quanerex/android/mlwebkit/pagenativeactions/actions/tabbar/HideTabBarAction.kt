/*
 * Handles wk:hide-tabbar by handing visible = false and the request's arguments to
 * TabBarActionHelper, and returns whatever result the helper builds.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.tabbar.helper.TabBarActionHelper

class HideTabBarAction : ComponentNativeAction {

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // A new helper is made per call and keeps no state. The api must be a
        // WebKitComponentNativeActionApi, or the cast throws ClassCastException. Errors for a
        // missing tab bar come from the helper.
        return TabBarActionHelper().setTabBarVisibility(
            false,
            request.args,
            api as WebKitComponentNativeActionApi
        )
    }

    override fun getAction(): String = "wk:hide-tabbar"
    override fun getActionContext(): NativeActionContext = NativeActionContext.ALL
}
