/*
 * Listener for the shipping flow, with six methods covering shipping data and its failure, cart
 * updates and retrievals, a path failure with an integer error code and title, and shipping info
 * given as path, type and phone carrier id strings.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.shipping.Shipping;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Request;

/** Get shipping callback*/
public interface ShippingCallback {
    void onShippingSuccess(Shipping pShipping);
    void onShippingFailure(RequestException pException, Request pRequest);
    void onCartUpdated(Cart pCart);
    void onPathFailure(String pPath, Request pRequest, int pErrorCode, int pErrorTitle);
    void onCartRetrieved(Cart pCart);
    void onShippingInfoReceived(String pShippingPath, String pType, String pPhoneCarrierId);
}
