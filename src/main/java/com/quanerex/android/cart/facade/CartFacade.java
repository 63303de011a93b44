/*
 * Creating a facade builds one CartBadgeLogic and then discards it, so nothing is kept.
 */
package com.quanerex.android.cart.facade;

import com.quanerex.android.cart.facade.toolset.badge.logic.CartBadgeLogic;

public final class CartFacade {

    /**
     * Constructor
     */
    public CartFacade() {
        new CartBadgeLogic();
    }

}
