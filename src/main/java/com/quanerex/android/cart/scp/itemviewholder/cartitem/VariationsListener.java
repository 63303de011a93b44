/*
 * Marker interface with no methods, given by CartItemTextHolder to the layout listener on the
 * variations table.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

public interface VariationsListener {
}
