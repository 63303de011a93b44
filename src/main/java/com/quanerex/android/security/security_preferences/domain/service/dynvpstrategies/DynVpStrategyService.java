/*
 * Declares the strategy service type, which has no methods.
 */
package com.quanerex.android.security.security_preferences.domain.service.dynvpstrategies;

public interface DynVpStrategyService {
}
