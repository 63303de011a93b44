/*
 * An empty interface that declares no methods, constants or nested types.
 */
package com.quanerex.android.instore.data.repository.payment.checkout;

public interface CheckoutRepository {
}
