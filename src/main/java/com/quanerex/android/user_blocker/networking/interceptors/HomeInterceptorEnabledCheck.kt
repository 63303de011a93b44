/*
 * Answers whether the home interceptor is enabled by checking a named remote feature flag, passing
 * false as the second argument.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.user_blocker.data.sources.UserBlockerDataSources

internal class HomeInterceptorEnabledCheck(
    private val receiver: UserBlockerDataSources
) : (() -> Boolean) {
    /**
     * Queries the flag on each invocation rather than caching it here.
     */
    override fun invoke(): Boolean = FeatureFlagChecker.isFeatureEnabled(
        "is_userblocker_home_interceptor_enabled",
        false
    )
}
