/*
 * Declares a member-less interface; implementing it adds only a type.
 */
package com.quanerex.android.wallet.home.cachepolicy.domain.usecase;

public interface CachePolicyUseCase {
}
