/*
 * Declares an interface without methods; implementing it adds only a type.
 */
package com.quanerex.android.wallet.home.cachepolicy.repository;

public interface CachePolicyRepository {
}
