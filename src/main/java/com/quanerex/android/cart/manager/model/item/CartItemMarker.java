/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.quanerex.android.cart.manager.model.item;

public interface CartItemMarker {
}
