/*
 * Declares an interface without methods, placing no obligations on implementers.
 */
package com.quanerex.android.discounts.payers.cart;

public interface CartCallbacks {

}
