/*
 * Declares an empty interface; it requires nothing of its implementers.
 */
package com.quanerex.android.mp.banking.domain.repository;

public interface InvestmentRepository {
}
