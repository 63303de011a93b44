package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.featureManager.DefaultFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * The OpenTelemetry signals: logs, metrics and traces. None has an internal sampling flag, so
 * each configure flag stands in for one and sampling never turns a signal on by itself. Traces
 * have no configure flags of their own and follow the internal observability traces flag.
 */
class OtelFeatureFlags(private val samplingRule: Sampler) : DefaultFeatureManager() {

    private val logsFeatureConfig = FeatureConfig.Logs(
        AMFlags.OTEL_LOGS_CONFIGURE,
        AMFlags.OTEL_LOGS_REGISTER_SERVICE,
        AMFlags.OTEL_LOGS_CONFIGURE,
    )

    private val metricsFeatureConfig = FeatureConfig.Metrics(
        AMFlags.OTEL_METRICS_CONFIGURE,
        AMFlags.OTEL_METRICS_REGISTER_SERVICE,
        AMFlags.OTEL_METRICS_CONFIGURE,
    )

    private val tracesFeatureConfig = FeatureConfig.Traces(
        AMFlags.INTERNAL_OBSERVABILITY_TRACES,
        AMFlags.INTERNAL_OBSERVABILITY_TRACES,
        AMFlags.INTERNAL_OBSERVABILITY_TRACES,
    )

    override fun logsConfig(): FeatureConfig = logsFeatureConfig

    override fun metricsConfig(): FeatureConfig = metricsFeatureConfig

    override fun tracesConfig(): FeatureConfig = tracesFeatureConfig

    override fun getSampler(): Sampler = samplingRule
}
