/*
 * Interface with no members; implementers have nothing to provide.
 */
package com.quanerex.android.instore.vending.payment;

public interface PaymentListener {
}
