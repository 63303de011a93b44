/*
 * Declares CheckoutFlow as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.checkout;

public interface CheckoutFlow {
}
