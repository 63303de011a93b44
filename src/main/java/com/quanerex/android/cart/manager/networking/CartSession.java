/*
 * Process-wide holder of the latest cart state: the cart, its info, its options, an item-quantity
 * result, an updated flag and a last-update time. All of these are public mutable fields, shared
 * through one lazily created instance.
 */
package com.quanerex.android.cart.manager.networking;

import com.quanerex.android.cart.manager.model.Cart;
import com.quanerex.android.cart.manager.model.CartInfo;
import com.quanerex.android.cart.manager.model.cartOptions.CartOptions;
import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated;

import java.util.Calendar;

/**
 * Cart session data
 */
public class CartSession {

    /**
     * The field is public, so callers can replace it or set it to null directly; the next
     * getInstance call then creates a fresh, empty session.
     */
    public static CartSession instance;

    public CartInfo cartInfo;
    public Cart cart;
    public CartOptions cartOptions;
    public boolean updated;
    public CartItemsQuantityUpdated cartItemsQuantityUpdated;
    public Calendar lastUpdate;

    /**
     * Gets the singleton instance
     *
     * @return CartSession
     */
    public static CartSession getInstance() {
        if (instance == null) {
            instance = new CartSession();
        }

        return instance;
    }
}
