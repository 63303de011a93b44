/*
 * Declares an empty interface with no methods or constants defined.
 */
package com.quanerex.android.mp.banking.domain.repository;

public interface TransactionRepository {
}
