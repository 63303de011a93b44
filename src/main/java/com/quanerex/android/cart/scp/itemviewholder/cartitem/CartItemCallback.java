/*
 * Marker interface with no methods, implemented by ActiveItemsAdapter.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

public interface CartItemCallback {
}
