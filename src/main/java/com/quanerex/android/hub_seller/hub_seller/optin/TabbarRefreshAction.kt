/*
 * Handles a web page's "tabbar_refresh" native action by saving a deep-link URI, with a true flag,
 * to the tab-bar refresh storage and then reporting success to the JavaScript caller.
 */
package com.quanerex.android.hub_seller.hub_seller.optin

import android.net.Uri
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarRefreshStorage

class TabbarRefreshAction : PageNativeActionsApi {

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT
    override fun getAction(): String = "tabbar_refresh"

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        val api = api as WebKitPageNativeActionApi
        // A request without a "refresh_to" argument is treated as "home".
        val refreshTo = request.args["refresh_to"] ?: "home"
        // Only "hub_sellers" picks the hub sellers link; any other value, such as "profile", falls
        // back to the home link.
        when (refreshTo) {
            "home" -> TabBarRefreshStorage.saveModel(Uri.parse("mercadopago://home"), true)
            "hub_sellers" -> TabBarRefreshStorage.saveModel(Uri.parse("mercadopago://hub_sellers"), true)
            else -> TabBarRefreshStorage.saveModel(Uri.parse("mercadopago://home"), true)
        }
        // Success is returned whichever branch ran.
        return JsResult.success()
    }

    companion object
}
