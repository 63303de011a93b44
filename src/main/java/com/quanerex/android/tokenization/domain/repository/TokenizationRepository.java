/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.quanerex.android.tokenization.domain.repository;

public interface TokenizationRepository {
}
