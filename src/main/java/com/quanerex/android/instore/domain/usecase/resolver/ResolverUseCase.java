/*
 * Declares ResolverUseCase as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.resolver;

public interface ResolverUseCase {
}
