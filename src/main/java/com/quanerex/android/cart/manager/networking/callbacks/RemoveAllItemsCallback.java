/*
 * Reports the outcome of clearing the cart. Unlike the other callbacks here, both methods receive
 * the raw-typed Retrofit Call instead of an OkHttp Request.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import retrofit2.Call;

/** Callback */
public interface RemoveAllItemsCallback {

    void onRemoveAllItemsSuccess(Call pCall, Cart pItem);
    void onRemoveAllItemsFailure(Call pCall, RequestException pException);
}
