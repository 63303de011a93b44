/*
 * Declares an interface with no members.
 */
package com.quanerex.android.instore.checkout.tracking;

public interface CheckoutTracker {
}
