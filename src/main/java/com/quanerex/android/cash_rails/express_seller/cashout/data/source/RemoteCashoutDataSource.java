/*
 * Empty interface with no methods, so implementers must provide nothing.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.source;

public interface RemoteCashoutDataSource {
}
