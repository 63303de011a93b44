/*
 * Empty interface declaring nothing, so implementing it adds no methods.
 */
package com.quanerex.android.instore.vending.payment;

public interface PaymentObserver {
}
