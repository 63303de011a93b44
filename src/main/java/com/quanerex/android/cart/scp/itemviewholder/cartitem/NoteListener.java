/*
 * Marker interface with no methods, passed by CartItemTextHolder to the title and subtitle click
 * dispatcher.
 */
package com.quanerex.android.cart.scp.itemviewholder.cartitem;

public interface NoteListener {
}
