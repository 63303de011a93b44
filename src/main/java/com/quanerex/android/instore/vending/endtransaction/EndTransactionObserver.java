/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package com.quanerex.android.instore.vending.endtransaction;

public interface EndTransactionObserver {
}
