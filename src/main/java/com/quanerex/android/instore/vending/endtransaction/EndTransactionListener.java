/*
 * Interface that declares no members; implementers owe it no methods.
 */
package com.quanerex.android.instore.vending.endtransaction;

public interface EndTransactionListener {
}
