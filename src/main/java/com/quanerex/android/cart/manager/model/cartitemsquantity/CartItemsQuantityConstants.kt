/*
 * Keeps one response key constant that is private, so only this class and its companion can read
 * it.
 */
package com.quanerex.android.cart.manager.model.cartitemsquantity

class CartItemsQuantityConstants {

    companion object {
        private const val RESPONSE_KEY: String = "response"
    }
}
