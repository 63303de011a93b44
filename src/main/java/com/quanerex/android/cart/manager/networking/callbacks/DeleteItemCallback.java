/*
 * Reports an item deletion. Success gets the resulting Cart and the CartItem; failure gets the
 * exception, the OkHttp request, the item id as a string and the CartItem.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.api.CartItem;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Request;

/** Delete item callback*/
public interface DeleteItemCallback {
    void onDeleteItemSuccess(Cart pCart, CartItem pCartItem);
    void onDeleteItemFailure(RequestException pException, Request pRequest, String pItemId, CartItem pCartItem);
}
