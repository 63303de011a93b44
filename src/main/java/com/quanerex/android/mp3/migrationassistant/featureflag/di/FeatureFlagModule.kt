/*
 * Registers FeatureFlagCheckers in this module's container and exposes it through a delegate.
 * Every check resolves the audience feature flag service again and asks it first. The blocking and
 * async checks fall back to the remote FeatureFlagChecker when the service returns null, while the
 * sync check falls back to the caller's default.
 */
package com.quanerex.android.mp3.migrationassistant.featureflag.di

import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService
import com.quanerex.android.mp3.migrationassistant.audienceff.di.AudienceFFModule
import com.quanerex.android.mp3.migrationassistant.featureflag.FeatureFlagCheckers
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import org.koin.core.qualifier.StringQualifier

object FeatureFlagModule: DependencyModule() {
    val featureFlagChecker: DependencyDelegate

    init {
        val factoryBlock: (DependencyResolver) -> FeatureFlagCheckers = ::createFeatureFlagChecker
        val container = dependencyModuleContainer
        // Registers FeatureFlagCheckers as a Koin factory in this module's container
        container.addDefinition("", FeatureFlagCheckers::class.java) {
            // A Koin factory definition builds a new FeatureFlagCheckers for each resolution.
            factory(StringQualifier(""), FeatureFlagFactory(factoryBlock, container))
        }
        // Uses the same empty name and class as the definition above, so the delegate points to
        // that entry.
        featureFlagChecker = DependencyDelegate(DependencyKey("", FeatureFlagCheckers::class.java), this)
    }

    private fun createFeatureFlagChecker(resolver: DependencyResolver): FeatureFlagCheckers {
        return FeatureFlagCheckers(
            isFlagEnabled = ::isFlagEnabled,
            isSyncFlagEnabled = ::findSyncEnabledWithFallback,
            isAsyncFlagEnabled = ::findAsyncEnabledWithFallback
        )
    }

    private fun isFlagEnabled(flag: String, default: Boolean): Boolean =
        findEnabledWithFallback(flag, default)

    private suspend fun findAsyncEnabledWithFallback(flag: String, default: Boolean): Boolean {
        val audienceFeatureFlag: AudienceFeatureFlagService = AudienceFFModule.audienceFeatureFlag.resolve()

        // A non-null audience value wins even when it is false; only null falls through to the
        // remote async check with the default.
        return audienceFeatureFlag.getAsyncFlag(flag)
            ?: FeatureFlagChecker.isAsyncFeatureEnabled(flag, default)
    }

    private fun findEnabledWithFallback(flag: String, default: Boolean): Boolean {
        val audienceFeatureFlag: AudienceFeatureFlagService = AudienceFFModule.audienceFeatureFlag.resolve()

        // Same rule as the async path, but the fallback is the blocking remote check.
        return audienceFeatureFlag.getFlag(flag)
            ?: FeatureFlagChecker.isFeatureEnabled(flag, default)
    }

    private suspend fun findSyncEnabledWithFallback(flag: String, default: Boolean): Boolean {
        val audienceFeatureFlag: AudienceFeatureFlagService = AudienceFFModule.audienceFeatureFlag.resolve()

        // Since default || false equals default, a null audience value returns the default
        // unchanged: for example, null with true gives true, and remote config is never consulted.
        return audienceFeatureFlag.getSyncFlag(flag) ?: (default || false)
    }
}
