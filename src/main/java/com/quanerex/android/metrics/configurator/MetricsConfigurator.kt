/*
 * Installs the global metrics source according to two feature flags, which are read through a
 * StrategyResolver built from the manager's config. The ConfiguratorManager is reached through
 * managerLazy, so it is only obtained when configure first reads it. Only the chosen strategy's
 * lazy is read. Each configure call then adds a RecordingProcessor to Metrics.processors and
 * enables the source last.
 */
package com.quanerex.android.metrics.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.credits.ui_components.components.views.LazyFactory
import com.quanerex.android.in_app_report.recording.core.RecordingProcessor
import com.quanerex.android.metrics.AttributesProvider
import com.quanerex.android.metrics.ConfiguratorManager
import com.quanerex.android.metrics.Metrics
import com.quanerex.android.metrics.SourceStrategy
import com.quanerex.android.metrics.StrategyResolver

/**
 * Core component of the Metrics Module integration.
 */
class MetricsConfigurator : Configurable {

    /**
     * Exactly one of the two constructors fills this, and both paths expose the manager through
     * value.
     */
    private val managerLazy: Lazy<ConfiguratorManager>

    constructor() {
        managerLazy = LazyFactory.create(5)
    }

    constructor(configuratorManager: ConfiguratorManager) {
        managerLazy = lazy {
            configuratorManager
        }
    }

    override fun configure(context: Context) {
        val manager = managerLazy.value
        // Choose strategy based on feature flags
        val resolver = StrategyResolver(context, manager.config)
        // The trace service flag wins over this one. With appmonitoring true and trace service
        // false, the result is still NOOP. Both flags default to false, so when neither is set the
        // result is NOOP.
        val enabledStrategy = if (resolver.featureFlagChecker.isFeatureEnabled(resolver.context, "metrics_appmonitoring_enabled", false)) {
            SourceStrategy.APP_MONITORING
        } else {
            SourceStrategy.OTEL
        }
        // Without the trace service nothing is reported
        val strategy = if (!resolver.featureFlagChecker.isFeatureEnabled(resolver.context, "metrics_trace_service_enabled", false)) {
            SourceStrategy.NOOP
        } else {
            enabledStrategy
        }
        // Assign the corresponding implementation
        Metrics.source = when (strategy) {
            SourceStrategy.APP_MONITORING -> manager.appMonitoringLazy.value
            SourceStrategy.OTEL -> manager.otelLazy.value
            SourceStrategy.NOOP -> manager.noopLazy.value
        }
        // This runs on every configure call, so repeated calls each add a new RecordingProcessor
        // instance. The source is enabled only after this step.
        Metrics.processors.add(
            RecordingProcessor(
                AttributesProvider(context),
                20
            )
        )
        // Enable the source
        Metrics.source.isEnabled = true
    }
}
