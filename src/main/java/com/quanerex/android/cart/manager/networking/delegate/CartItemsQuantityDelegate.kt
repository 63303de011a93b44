/*
 * Receives the result of a cart items quantity request. When u.D returns true and the body is
 * non-null, the body is stored in the CartSession singleton before it is dispatched through the
 * manager's commandDispatcher, so anything reacting to the dispatch can already read the stored
 * value. A null body, an error response and a transport failure all end the same way: a
 * RequestException is built and the same info message is logged, with nothing forwarded to the
 * manager.
 */
package com.quanerex.android.cart.manager.networking.delegate

import com.google.firebase.perf.config.u
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated
import com.quanerex.android.cart.manager.networking.CartNetworkMarker
import com.quanerex.android.cart.manager.networking.CartServiceManager
import com.quanerex.android.cart.manager.networking.CartSession
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import okhttp3.Request
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CartItemsQuantityDelegate(@JvmField val cartServiceManagerDelegate: CartNetworkMarker) :
    Callback<CartItemsQuantityUpdated?> {
    override fun onResponse(
        call: Call<CartItemsQuantityUpdated?>,
        response: Response<CartItemsQuantityUpdated?>
    ) {
        if (u.D(call, "call", response, "response")) {
            val cartServiceManager = cartServiceManagerDelegate as CartServiceManager
            val cartResponse: CartItemsQuantityUpdated? = response.body()
            if (cartResponse != null) {
                CartSession.getInstance().cartItemsQuantityUpdated = cartResponse
                // Dispatch runs only for a non-null body, so a null body leaves the previously
                // stored session value in place.
                cartServiceManager.commandDispatcher.dispatch(cartResponse)
            } else {
                RequestException(response.raw()).message
                Log.i("onGetCartItemsQuantityFailure")
            }
        } else {
            // the error body is attached to the raw response before wrapping it
            val errorResponse = response.raw().newBuilder().body(response.errorBody()).build()
            val requestException = RequestException(errorResponse)
            requestException.message
            Log.i("onGetCartItemsQuantityFailure")
        }
    }

    override fun onFailure(call: Call<CartItemsQuantityUpdated?>, t: Throwable) {
        val request: Request = call.request()
        // With no response available, the exception is built from the original request and the
        // throwable.
        val requestException = RequestException(request, t)
        requestException.message
        Log.i("onGetCartItemsQuantityFailure")
    }
}
