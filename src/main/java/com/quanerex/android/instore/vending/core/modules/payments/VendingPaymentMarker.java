/*
 * Declares no methods, so implementing it adds no behaviour, only a type that code can test for.
 */
package com.quanerex.android.instore.vending.core.modules.payments;

public interface VendingPaymentMarker {
}
