/*
 * Declares an empty interface with no methods, usable only as a type tag.
 */
package com.quanerex.android.cart.manager.model.item;

public interface CartItemFlag {
}
