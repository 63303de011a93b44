/*
 * Declares an empty listener type for the quantity view.
 */
package com.quanerex.android.variations.view.quantity;

public interface QuantityListener {
}
