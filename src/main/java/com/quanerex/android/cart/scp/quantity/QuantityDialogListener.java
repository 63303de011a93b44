/*
 * Empty marker interface with no methods.
 */
package com.quanerex.android.cart.scp.quantity;

public interface QuantityDialogListener {
}
