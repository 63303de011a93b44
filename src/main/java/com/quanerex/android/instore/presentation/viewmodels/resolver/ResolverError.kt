/*
 * Wraps a failure as a screen state with a retry flag; toString labels it Error, not
 * ResolverError.
 */
package com.quanerex.android.instore.presentation.viewmodels.resolver

internal data class ResolverError(
    val throwable: Throwable,
    val isRetryEnabled: Boolean,
) : ScreenState2 {
    override fun toString(): String = "Error(throwable=$throwable, isRetryEnabled=$isRetryEnabled)"
}
