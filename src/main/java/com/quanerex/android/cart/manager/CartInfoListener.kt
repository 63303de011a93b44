/*
 * Keeps cart data and menus current in response to dispatcher events: any bundle event launches
 * GetCartDelayQuantityInvoke on CartCoroutineHolder.scope, a successful login asks the cart API
 * for cart info, and successful cart options rebuild every remembered activity menu. Every path
 * except the bundle handler dereferences CartManager.instance with !!, so CartManager.init must
 * have run first.
 */
package com.quanerex.android.cart.manager

import android.os.Bundle
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.callbacks.CartOptionsCallback
import com.quanerex.android.cart.manager.utils.CartLocationUtils
import com.quanerex.android.cart.manager.utils.PaymentMethodUtils
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.login.event.LoginFinishEvent
import kotlinx.coroutines.launch

class CartInfoListener : Subscriber, CartOptionsCallback {

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    companion object {
        @JvmStatic
        fun refreshMenus() {
            // Calls attachMenu with no listener or screen name for each stored activity and menu
            // pair; attachMenu re-checks state and skips any menu that already holds the cart
            // item.
            CartManager.instance!!.run {
                for (entry in activityMenus) {
                    CartManager.attachMenu(entry.key, entry.value, null, null)
                }
            }
        }
    }

    override fun onEvent(event : Bundle) {
        CartCoroutineHolder.scope.launch(block = GetCartDelayQuantityInvoke())
    }

    fun onEvent(event: LoginFinishEvent) {
        // state is whatever the last updateState call left, so a login before any attachMenu sees
        // UNKNOWN and fetches nothing.
        if (event.eventType.equals("login_success") &&
            State.ENABLED == CartManager.instance!!.state &&
                "mercadopago" != PaymentMethodUtils.getPaymentMethodOrDefault(null)) {
            val service = CartServiceManager.getInstance()
            service.cartApi.getCartInfo(
                CartLocationUtils.getSiteId(service.context),
                service.paymentMethod
            )
        }
    }

    override fun onCartOptionsSuccess(cartOptions: CartOptions) {
        refreshMenus()
    }

    override fun onCartOptionsFailure() {}
}
