/*
 * Reports a quantity change. Success gets the resulting Cart and the CartItem; failure gets the
 * exception, the OkHttp request, the item id string and the CartItem, the same shape as
 * DeleteItemCallback.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.api.CartItem;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Request;

/** Update item quantity callback*/
public interface UpdateItemQuantityCallback {
    void onUpdateItemQuantitySuccess(Cart pCart, CartItem pCartItem);
    void onUpdateItemQuantityFailure(RequestException pException, Request pRequest, String pItemId, CartItem pCartItem);
}
