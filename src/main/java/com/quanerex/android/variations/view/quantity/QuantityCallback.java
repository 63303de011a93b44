/*
 * Declares an empty callback type for the quantity view.
 */
package com.quanerex.android.variations.view.quantity;

public interface QuantityCallback {
}
