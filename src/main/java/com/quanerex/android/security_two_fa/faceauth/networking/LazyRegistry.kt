package com.quanerex.android.security_two_fa.faceauth.networking

import com.quanerex.android.security.native_reauth.orchestrator.presentation.DependencyProvider

/**
 * LazyRegistry useful at the time of initialize a variable lazily.
 */
internal class LazyRegistry {
    /**
     * The initializer runs once, on the first read of value, and later reads reuse that result.
     */
    val lazyValue = lazy(DependencyProvider(9))
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
