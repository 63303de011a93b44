/*
 * Native action "invalidate_drawer_action" that webkit pages can call. It asks LoyaltyDataManager
 * to refresh navigation with the optional context, then returns a JS success result.
 */
package com.quanerex.android.loyalty.webview.action

import android.content.Context
import com.quanerex.android.loyalty.datamanager.LoyaltyDataManager
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi

class InvalidateDrawerAction(val context: Context? = null) : PageNativeActionsApi {

    override fun getAction(): String = "invalidate_drawer_action"
    /**
     * Makes the action available in both the default and the page action contexts.
     */
    override fun getActionContext(): NativeActionContext =
        NativeActionContext.DEFAULT.plus(NativeActionContext.PAGE)

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any? {
        LoyaltyDataManager.refreshNavigation(context)
        // Success is returned whenever refreshNavigation returns without throwing. No exception is
        // caught here.
        return JsResult.success()
    }
}
