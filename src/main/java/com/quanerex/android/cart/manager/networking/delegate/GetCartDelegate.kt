/*
 * Passes a get-cart result to the manager. When u.D returns true, the body, cast to a nullable
 * CartResponse, goes to dispatchResponse. Otherwise, as on transport failure, a request exception
 * goes to notifyError together with the constant 6.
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

class GetCartDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (u.D(call, "call", response, "response")) {
            (cartServiceManagerDelegate as CartServiceManager).dispatchResponse(
                call,
                response.body() as CartResponse?
            )
        } else {
            // Both failure paths pass the same 6, so notifyError receives the same value for an
            // error response and for a transport failure; only the exception differs.
            val requestException = RequestExceptionFactory.createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).notifyError(
                call,
                requestException,
                6
            )
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val requestException = RequestExceptionFactory.createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).notifyError(
            call,
            requestException,
            6
        )
    }
}
