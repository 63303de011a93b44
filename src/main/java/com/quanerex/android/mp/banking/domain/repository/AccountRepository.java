/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.quanerex.android.mp.banking.domain.repository;

public interface AccountRepository {
}
