/*
 * Declares an empty interface with no methods for implementers.
 */
package com.quanerex.android.navigation_manager.core.domain.use.cases.internal;

public interface IsWebkitUseCase {
}
