/*
 * Final, empty class: it holds no state and cannot be subclassed.
 */
package com.quanerex.android.instore.vending.endtransaction;

public final class EndTransactionMarker {
}
