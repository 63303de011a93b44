/*
 * Handles the result of a cart fetch request. Transport failures and unsuccessful HTTP responses
 * become request exceptions built by RequestExceptionFactory, which are passed to notifyError with
 * 4 as the last argument. A successful body goes to dispatchResponse first, and only then, if it
 * is a Cart, to each registered cart callback. Every path casts the CartNetworkMarker delegate to
 * CartServiceManager, so any other implementation throws ClassCastException.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.quanerex.android.cart.manager.model.Cart
import com.quanerex.android.cart.manager.model.CartResponse
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.utils.RequestExceptionFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class GetCartCallback(private val cartServiceManagerDelegate: CartNetworkMarker) : Callback<Any> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val exception = RequestExceptionFactory.getInstance().createFromCall(call, t)
        (cartServiceManagerDelegate as CartServiceManager).notifyError(call, exception, 4)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            val requestException = RequestExceptionFactory.getInstance().createFromResponse(response)
            (cartServiceManagerDelegate as CartServiceManager).notifyError(call, requestException, 4)
        } else {
            val cartServiceManager = cartServiceManagerDelegate as CartServiceManager
            // The nullable cast lets an empty body through as null, which dispatchResponse still
            // receives but which fails the Cart check below; a non-null body of another type
            // throws here instead.
            val cartResponse = response.body() as CartResponse?
            cartServiceManager.dispatchResponse(call, cartResponse)

            if (cartResponse is Cart) {
                // The loop holds the lock on cartCallbacks so that code registering or removing
                // callbacks under the same lock cannot change the list during iteration.
                synchronized(cartServiceManager.cartCallbacks) {
                    for (callback in cartServiceManager.cartCallbacks) {
                        callback.onCartUpdated(cartResponse)
                    }
                }
            }
        }
    }
}
