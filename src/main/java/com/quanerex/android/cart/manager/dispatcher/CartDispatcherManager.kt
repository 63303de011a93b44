/*
 * Holds a CartItemsQuantityMapper that is created only when first accessed.
 */
package com.quanerex.android.cart.manager.dispatcher

import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityMapper

internal class CartDispatcherManager {
    private val mapper by lazy { CartItemsQuantityMapper() }

}
