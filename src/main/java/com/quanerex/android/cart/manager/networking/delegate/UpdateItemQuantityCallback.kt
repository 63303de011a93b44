/*
 * Handles the result of a quantity update request. Failures and unsuccessful responses go to
 * handleUpdateQuantityFailure. On success with a Cart body, each quantity callback receives the
 * cart together with a CartItem built from the originating command's item. dispatchResponse always
 * runs afterwards with the body, whatever its type. The CartNetworkMarker delegate is cast to
 * CartServiceManager on every path.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.quanerex.android.cart.manager.commands.Command
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UpdateItemQuantityCallback(private val cartServiceManagerDelegate: CartNetworkMarker) : Callback<Any> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val exception = RequestExceptionFactory.getInstance().createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).handleUpdateQuantityFailure(call, exception)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            val requestException: RequestException = RequestExceptionFactory.getInstance().createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).handleUpdateQuantityFailure(call, requestException)
        } else {
            val cartServiceManager = cartServiceManagerDelegate as CartServiceManager
            val cartResponse = response.body() as CartResponse?
            response.raw().request()

            if (cartResponse is Cart) {
                // The call is used as the key to recover the command that issued this request, so
                // the item passed to the callbacks comes from the request, not from the cart.
                val command: Command? = cartServiceManager.findCommand(call)
                // This stays null when no command matches the call or the command has no item, so
                // every callback must accept a null item.
                var elementItem: CartItem? = null
                command?.item?.let { item ->
                    elementItem = CartItem(item)
                }

                // This loop runs without synchronization on quantityCallbacks.
                for (updateItemQuantityCallback in cartServiceManager.quantityCallbacks) {
                    updateItemQuantityCallback.onUpdateItemQuantitySuccess(cartResponse, elementItem)
                }
            }

            // This runs after the quantity callbacks, so they see the update before general
            // response dispatch. It also runs when the body is null or not a Cart.
            cartServiceManager.dispatchResponse(call, cartResponse)
        }
    }
}
