/*
 * Configures FeatureFlagChecker in configure(). It installs a provider chain headed by a
 * DeveloperModeFlagProvider, with the subclass's createNextProvider() result linked after it when
 * that result is non-null. It then sets a logger, applies verbose and metrics switches read from
 * configuration, and installs an extra-values supplier.
 */
package com.quanerex.android.remote.configuration.initializer

import android.content.Context
import com.quanerex.android.developer_mode.interceptor.keepnite.KeepniteInterceptor
import com.quanerex.android.remote.configuration.initializer.configuration.Features
import com.quanerex.android.remote.configuration.initializer.tools.AppMonitoringLogger
import com.quanerex.android.remote.configuration.keepnite.ChainedFlagProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal abstract class DefaultInitializer : RemoteConfigurable() {

    /**
     * Chain line: DeveloperModeFlagProvider -> createNextProvider()
     */
    abstract fun createNextProvider(): ChainedFlagProvider?

    override fun configure(context: Context) {
        // A. 1. Set up DeveloperModeFlagProvider
        val keepniteInterceptor = KeepniteInterceptor()
        val currentProvider = DeveloperModeFlagProvider(keepniteInterceptor)
        // A null result leaves nothing linked after the developer-mode provider here.
        createNextProvider()?.let { currentProvider.setNext(it) }

        // A. 2. Set the provider
        FeatureFlagChecker.setProvider(currentProvider)

        // B. Set up logger
        val logger = AppMonitoringLogger()
        FeatureFlagChecker.setLogger(logger)

        // C. Set up verbose mode
        val verboseMode = configuration.isEnabled(Features.VerboseMode)
        FeatureFlagChecker.setVerboseMode(verboseMode)
        // Each switch value is both applied to the checker and recorded through putFeature;
        // Metrics below follows the same pattern.
        putFeature(Features.VerboseMode, verboseMode)

        val metrics = configuration.isEnabled(Features.Metrics)
        FeatureFlagChecker.subscribeMetrics(metrics)
        putFeature(Features.Metrics, metrics)

        // The lambda reads values and metaData when the checker invokes it, not when configure
        // runs.
        FeatureFlagChecker.setExtraProvider {
            values + metaData
        }
    }
}
