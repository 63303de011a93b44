/*
 * Receives cart options on success; the failure method takes no arguments, so no error detail
 * reaches the listener.
 */
package com.quanerex.android.cart.manager.networking.callbacks;

import com.quanerex.android.cart.manager.model.cartOptions.CartOptions;

/** Get cart options callback*/
public interface CartOptionsCallback {
    void onCartOptionsSuccess(CartOptions pCartOptions);
    void onCartOptionsFailure();
}
