/*
 * Routes the result of a cart sync request to the manager. When u.D returns true, the body is cast
 * to a nullable CartResponse and passed to dispatchResponse. Otherwise, and on transport failure,
 * a request exception is built and passed to notifyCartFailure along with the call.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartSyncDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            val manager = cartServiceManagerDelegate as CartServiceManager
            // The cast allows null, so a null body is still dispatched and left to
            // dispatchResponse. A body of any other type throws ClassCastException here.
            val cartResponse = response.body() as CartResponse?
            manager.dispatchResponse(call, cartResponse)
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).notifyCartFailure(
                call,
                requestException
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Both failure paths call notifyCartFailure with the same call; only the source of the
        // exception differs.
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).notifyCartFailure(
            call,
            requestException
        )
    }
}
