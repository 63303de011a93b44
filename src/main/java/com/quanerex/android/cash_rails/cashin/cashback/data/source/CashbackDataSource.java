/*
 * An interface that declares no methods, so implementing it requires no code.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.source;

public interface CashbackDataSource {
}
