/*
 * Empty interface: it declares no methods, fields or nested types.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data;

public interface CashoutMapper {
}
