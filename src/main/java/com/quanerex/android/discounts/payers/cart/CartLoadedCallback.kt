package com.quanerex.android.discounts.payers.cart

import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.shipping.Shipping
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.callbacks.ShippingCallback
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import okhttp3.Request

/**
 * Only a cart retrieval matters here; every other shipping and cart event is ignored.
 */
class CartLoadedCallback(private val cart: CartCallbacks) : ShippingCallback {
    override fun onShippingSuccess(shipping: Shipping?) {
        // we don't need this for now
    }

    override fun onShippingFailure(exception: RequestException?, request: Request?) {
        // we don't need this for now
    }

    override fun onCartUpdated(cart: Cart?) {
        // we don't need this for now
    }

    override fun onPathFailure(path: String?, request: Request?, httpCode: Int, errorCode: Int) {
        // we don't need this for now
    }

    override fun onCartRetrieved(cart: Cart?) {
        // Unregisters before checking the cart, so it fires at most once even for a null or empty
        // cart.
        CartServiceManager.getInstance().removeCartCallback(this)
        // A null cart or one without items does not notify the owner.
        if (cart?.hasItems() == true) {
            this.cart.cartRetrieved()
        }
    }

    override fun onShippingInfoReceived(scheduledDelivery: String?, shippingDelay: String?, selectedShippingIcon: String?) {
        // we don't need this for now
    }
}
