/*
 * Reports an add-to-cart event once a cart request succeeds. It keeps the product list and source
 * given at construction for that moment, and a failed request reports nothing.
 */
package com.quanerex.android.cart.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.networking.callbacks.CartCallback;
import com.quanerex.android.cart.manager.utils.CartTracker;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;

import java.util.List;

import okhttp3.Request;

public class CartCongratsCallback implements CartCallback {

    /**
     * The raw List type means the element types are not checked at compile time.
     */
    @NonNull
    public final List items;
    @NonNull
    public final String source;

    /**
     * Construct
     *
     * @param items  the list of products.
     * @param source of the operation.
     */
    public CartCongratsCallback(@NonNull final List items,
        @NonNull final String source) {
        this.items = items;
        this.source = source;
    }

    /**
     * The cart may be null and is passed on as it is, together with the context held by
     * CartManager.instance.
     */
    @Override
    public final void onCartSuccess(@Nullable final Cart cart) {
        CartTracker.Companion
            .trackAddToCart(cart, items, source, CartManager.instance.context);
    }

    @Override
    public final void onCartRequestFailure(final RequestException e, final Request request) {
        /*Not needed*/
    }

}
