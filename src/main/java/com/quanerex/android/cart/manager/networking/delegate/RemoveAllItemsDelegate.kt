/*
 * Handles the result of a remove-all-items request. When u.D returns true, the removeAllCallbacks
 * lock is held for both steps: if the body is a Cart, each callback gets onRemoveAllItemsSuccess
 * with the call and the cart, and then the body, whatever its type, goes to dispatchResponse.
 * Error responses and transport failures become a request exception passed to
 * handleRemoveAllItemsFailure.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoveAllItemsDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            val cartServiceManager = cartServiceManagerDelegate as CartServiceManager
            // Unlike the other delegates, dispatchResponse runs while the callback list is still
            // locked. Any other thread that locks removeAllCallbacks waits until dispatch returns.
            synchronized(cartServiceManager.removeAllCallbacks) {
                // The cast happens inside the lock, so a body of an unexpected type throws
                // ClassCastException before any callback runs.
                val cartResponse = response.body() as CartResponse?
                if (cartResponse is Cart) {
                    val callbacks = cartServiceManager.removeAllCallbacks
                    for (callback in callbacks) {
                        callback.onRemoveAllItemsSuccess(call, cartResponse)
                    }
                }
                cartServiceManager.dispatchResponse(call, cartResponse)
            }
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).handleRemoveAllItemsFailure(
                call,
                requestException
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // A transport failure reaches the same handler as an error response, with the exception
        // built from the call and the throwable.
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).handleRemoveAllItemsFailure(
            call,
            requestException
        )
    }
}
