/*
 * Marker contract for the cashout repository; it declares no methods.
 */
package com.quanerex.android.cashout.domain.repository;

public interface CashoutRepository {
}
