/*
 * Routes the result of a cart operation request to the manager. When u.D returns true, the body,
 * which may be null, is cast to CartResponse and passed to dispatchResponse. Otherwise, and on
 * transport failure, a request exception is built and passed to handleMoveItemFailure along with
 * the call.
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

class CartOperationDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            val manager = cartServiceManagerDelegate as CartServiceManager
            // A body that is neither null nor a CartResponse throws ClassCastException here,
            // before anything is dispatched.
            val cartResponse = response.body() as CartResponse?
            manager.dispatchResponse(call, cartResponse)
        } else {
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).handleMoveItemFailure(
                call,
                requestException
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        // Transport failures use the same handler as error responses; only the way the exception
        // is built differs.
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).handleMoveItemFailure(
            call,
            requestException
        )
    }
}
