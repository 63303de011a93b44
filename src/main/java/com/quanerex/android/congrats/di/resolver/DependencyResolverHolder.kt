/*
 * Caches one DependencyResolver and, on each call, checks a remote feature flag to pick the legacy
 * or CrabDI implementation. The cached instance is reused while its type matches the flag; after a
 * flip a new one replaces it.
 */
package com.quanerex.android.congrats.di.resolver

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object DependencyResolverHolder {
    private const val CCAP_FEEDBACK_SCREEN_CRAB_DI_ENABLED_KEY = "ccap_feedback_screen_crab_di_enabled"

    private var resolver: DependencyResolver? = null

    // Returns the cached resolver, replacing it when the feature flag selects the other implementation.
    fun getResolver(): DependencyResolver {
        // Copied to a local so the !is checks can smart-cast it; a mutable property can't be
        // smart-cast.
        val resolverInstance = resolver
        // False is passed as the fallback value for this flag.
        return if (!FeatureFlagChecker.isFeatureEnabled(CCAP_FEEDBACK_SCREEN_CRAB_DI_ENABLED_KEY, false)) {
            if (resolverInstance !is LegacyDependencyResolver) {
                LegacyDependencyResolver()
                    .also { resolver = it }
            } else resolverInstance
        } else {
            (if (resolverInstance !is CrabDIDependencyResolver) {
                CrabDIDependencyResolver().also { resolver = it }
            } else resolverInstance)
        }
    }
}
