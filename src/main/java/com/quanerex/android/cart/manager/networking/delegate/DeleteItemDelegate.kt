/*
 * Handles a delete-item result. For a Cart body, each delete-item callback receives the cart and a
 * CartItem built from the pending command's item, or null if there is none. Then, on the same
 * branch and whatever the body, a new cart fetch is started and the body is passed to
 * dispatchResponse, in that order. Error responses and transport failures become a request
 * exception handed to handleDeleteItemFailure.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.model.api.CartItem
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteItemDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            val cartServiceManager = cartServiceManagerDelegate as CartServiceManager
            val cartResponse: CartResponse? = response.body() as CartResponse?
            if (cartResponse is Cart) {
                // The command is only read here and is not removed from the pending commands.
                val command = cartServiceManager.findCommand(call)
                val cartResponseTyped = cartResponse
                // The item is null when either the command or its item is missing, and the
                // callbacks are still invoked with that null.
                val item = if (command != null && command.item != null) {
                    CartItem(command.item)
                } else null

                // deleteItemCallbacks is iterated without a lock, unlike the add-item, cart and
                // remove-all callback lists in the other delegates.
                val callbacks = cartServiceManager.deleteItemCallbacks
                for (callback in callbacks) {
                    callback.onDeleteItemSuccess(cartResponseTyped as Cart?, item)
                }
            }
            // fetchCart is called even when the body is null or is not a Cart.
            cartServiceManager.fetchCart()
            cartServiceManager.dispatchResponse(call, cartResponse)
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).handleDeleteItemFailure(
                call,
                requestException
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).handleDeleteItemFailure(
            call,
            requestException
        )
    }
}
