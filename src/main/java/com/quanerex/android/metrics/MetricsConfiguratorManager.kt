/*
 * Picks the metrics backend from two feature flags, installs it as Metrics.source, registers a
 * listener that stamps every metrics event with module, screen, application and site attributes,
 * then enables the source. Sources are held lazily, so the no-argument constructor builds only the
 * chosen backend; the internal constructor takes ready instances and a flag checker. configure
 * must resolve the source before calling setEnabled, so that the newly chosen source is the one
 * enabled.
 */
package com.quanerex.android.metrics

import android.content.Context
import com.quanerex.android.commons.core.utils.CountryConfigUtils
import com.quanerex.android.metrics.source.AppMonitoringSource
import com.quanerex.android.metrics.source.CompositeMetricsSource
import com.quanerex.android.metrics.source.FirebaseMetricsSource
import com.quanerex.android.metrics.source.NoopMetricsSource
import com.quanerex.android.metrics.source.OpenTelemetryMetricsSource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class MetricsConfiguratorManager {

    private val firebaseSource: Lazy<FirebaseMetricsSource>
    private val openTelemetrySource: Lazy<OpenTelemetryMetricsSource>
    private val appMonitoringSource: Lazy<AppMonitoringSource>
    private val featureFlagChecker: FeatureFlagChecker

    private val noopSource: Lazy<NoopMetricsSource>

    internal constructor(
        firebaseSource: FirebaseMetricsSource,
        openTelemetrySource: OpenTelemetryMetricsSource,
        appMonitoringSource: AppMonitoringSource,
        noopSource: NoopMetricsSource,
        keepnite: FeatureFlagChecker
    ) {
        // Wrapping ready instances in lazy lets both constructors share one field type.
        this.firebaseSource = lazy { firebaseSource }
        this.openTelemetrySource = lazy { openTelemetrySource }
        this.appMonitoringSource = lazy { appMonitoringSource }
        this.noopSource = lazy { noopSource }
        this.featureFlagChecker = keepnite
    }

    constructor() {
        // Nothing is built here; each source is created on its first .value in
        // resolveMetricsService, and FIREBASE_OTEL creates two.
        this.firebaseSource = lazy { FirebaseMetricsSource() }
        this.openTelemetrySource = lazy { OpenTelemetryMetricsSource() }
        this.appMonitoringSource = lazy { AppMonitoringSource() }
        this.noopSource = lazy { NoopMetricsSource() }
        this.featureFlagChecker = FeatureFlagChecker
    }

    fun configure(context: Context) {
        resolveMetricsService(context)

        val attributesProvider = AttributesProvider(context)

        // Each configure call adds a new listener, which writes into the event's own attribute map
        // on every emission.
        Metrics.listeners.add { event ->
            val attributes = event.attributes
            // Reset for each event, so the scan below rejects frames again until it reaches the
            // factory frame.
            attributesProvider.inMetricsCall = false
            // First stack frame outside the metrics package, once the metrics factory has been seen
            attributes.put("module_name", AttributesProvider.moduleName(
                Thread.currentThread().stackTrace.firstOrNull {
                    // Frames before the factory frame are rejected; from the factory frame on, the
                    // first frame outside the metrics package wins. For frames [internal, factory,
                    // metrics helper, app caller], the app caller is chosen; with a null package
                    // name the factory frame itself is picked; if nothing matches, null is passed
                    // to moduleName.
                    if (it.className.contains(MetricsDefaults.METRICS_FACTORY_CLASS.value)) {
                        attributesProvider.inMetricsCall = true
                    }
                    if (attributesProvider.inMetricsCall) {
                        MetricsDefaults.METRICS_PACKAGE.value?.let { pkg ->
                            !it.className.contains(pkg)
                        } ?: true
                    } else {
                        false
                    }
                }?.className
            ))
            event.attributes.put("screen_id", attributesProvider.screenId)
            event.attributes.put("application_id", attributesProvider.applicationId.value)
            // Falls back to "unknown" when there is no country config or site id.
            event.attributes.put("site_id", CountryConfigUtils.getCountryConfig(attributesProvider.context)?.siteId?.name ?: "unknown")
        }
        Metrics.source.setEnabled(true)
    }

    private fun resolveMetricsService(context: Context) {
        val flags = MetricsFeatureFlags(context, featureFlagChecker)
        // The trace flag overrides the other: off gives NOOP whatever app monitoring says, on with
        // app monitoring gives APP_MONITORING, and on without it keeps FIREBASE_OTEL. Both checks
        // default to false.
        val selectedService = SourceStrategy.FIREBASE_OTEL
            .let {
                if (flags.featureFlagChecker.isFeatureEnabled(flags.context, "metrics_appmonitoring_enabled", false)) SourceStrategy.APP_MONITORING else it
            }
            .let {
                if (!flags.featureFlagChecker.isFeatureEnabled(flags.context, "metrics_trace_service_enabled", false)) SourceStrategy.NOOP else it
            }

        when (selectedService) {
            SourceStrategy.FIREBASE_OTEL -> {
                Metrics.source =
                    CompositeMetricsSource(
                        openTelemetrySource.value,
                        firebaseSource.value
                    )
            }

            SourceStrategy.APP_MONITORING -> {
                Metrics.source = appMonitoringSource.value
            }

            SourceStrategy.NOOP -> {
                Metrics.source = noopSource.value
            }
        }
    }
}
