/*
 * Handles the "refresh_cart" native action from web pages in the default action context. If "cart"
 * appears in TabbarItemsHolder.emptyItems, it refreshes the quantity through CartManager.
 * Otherwise, it refetches the cart through the CartServiceManager singleton. In both cases it
 * returns success to the page.
 */
package com.quanerex.android.cart.manager.webkit

import com.quanerex.android.cart.manager.CartManager
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.navigation_manager.tabbar.util.TabbarItemsHolder

internal open class RefreshCartAction : PageNativeActionsApi {

    final override fun getAction(): String = "refresh_cart"
    final override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * The cast requires a WebKitPageNativeActionApi, and any other implementation throws
     * ClassCastException.
     */
    final override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult? {
        (api as WebKitPageNativeActionApi)

        // The cart manager handles the refresh when "cart" is among the tab bar items
        val itemsToShow = TabbarItemsHolder.emptyItems
        // A null emptyItems list takes the fetchCart branch, the same as a list without "cart".
        if (itemsToShow?.contains("cart") == true) {
            CartManager.refreshQuantity(true)
        } else {
            CartServiceManager.getInstance().fetchCart()
        }

        return JsResult.success()
    }
}
