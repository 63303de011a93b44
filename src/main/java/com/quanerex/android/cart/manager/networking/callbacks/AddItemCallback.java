/*
 * Reports the outcome of adding an item. On success it gets the resulting Cart and the Item that
 * was added; on failure it gets the exception, the OkHttp request and the Item that was being
 * added.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.item.Item;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import okhttp3.Request;

/** Add item callback*/
public interface AddItemCallback  {

    void onAddItemSuccess(Cart pCart, Item pAddItem);
    void onRequestFailure(RequestException pException, Request pRequest, Item pItem);

}
