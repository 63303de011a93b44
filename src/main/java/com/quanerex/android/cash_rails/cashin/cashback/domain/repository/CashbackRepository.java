/*
 * Declares no methods, so any class can implement it without adding code.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.repository;

public interface CashbackRepository {
}
