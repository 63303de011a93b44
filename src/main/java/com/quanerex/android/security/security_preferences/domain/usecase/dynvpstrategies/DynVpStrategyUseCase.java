/*
 * Declares the strategy use-case type, which has no methods.
 */
package com.quanerex.android.security.security_preferences.domain.usecase.dynvpstrategies;

public interface DynVpStrategyUseCase {
}
