/*
 * Handles a cart refresh result. A Cart body is delivered, under the cartCallbacks lock, first to
 * every registered cart callback and then to the one callback stored in requestMap for this call,
 * which is removed from the map; the call's pending command is also removed. Any non-null body,
 * Cart or not, is then passed to dispatchResponse. Error responses and transport failures both
 * become a request exception handed to handleAddItemFailure.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.callbacks.CartCallback
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartRefreshDelegate(@JvmField val cartServiceManager: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            // The local variable shadows the constructor property with its cast form, so every
            // later use in this branch refers to the CartServiceManager.
            val cartServiceManager = cartServiceManager as CartServiceManager
            val cartResponse = response.body() as CartResponse?
            if (cartResponse is Cart) {
                // callbacks
                synchronized(cartServiceManager.cartCallbacks) {
                    cartServiceManager.cartCallbacks.forEach {
                        if (cartResponse == null) {
                            it.onCartRequestFailure(null, null)
                        } else {
                            it.onCartSuccess(cartResponse)
                        }
                    }
                    val callId = call
                    var callback: CartCallback? = null
                    // the callback registered for this call is notified once and forgotten
                    for ((key, value) in cartServiceManager.requestMap) {
                        if (key === callId) {
                            callback = value
                            cartServiceManager.requestMap.remove(key)
                            break
                        }
                    }
                    // The per-call callback runs after the general callbacks and is still inside
                    // the cartCallbacks lock.
                    callback?.onCartSuccess(cartResponse)
                    // When findCommand returns null, no pending command is removed.
                    cartServiceManager.findCommand(callId)?.let(cartServiceManager::removePendingCommand)
                }
            }
            // dispatchResponse runs after the lock is released and is skipped for a null body.
            if (cartResponse != null) {
                cartServiceManager.dispatchResponse(call, cartResponse)
            }
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManager as CartServiceManager).handleAddItemFailure(
                call,
                requestException
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManager as CartServiceManager).handleAddItemFailure(
            call,
            requestException
        )
    }
}
