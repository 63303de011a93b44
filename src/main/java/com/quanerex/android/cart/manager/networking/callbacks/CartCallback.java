/*
 * Receives the outcome of fetching the cart: the parsed Cart on success, or the request exception
 * and the OkHttp request on failure.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Request;

/** Get cart callback*/
public interface CartCallback  {

    void onCartSuccess(Cart pCart);
    void onCartRequestFailure(RequestException pException, Request pRequest);

}
