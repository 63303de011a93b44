package com.quanerex.android.app_monitoring.datadog_activator

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler
import com.quanerex.android.app_monitoring.setup.features.featureManager.BaseFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * The Datadog signals that have flags: RUM, error tracking and traces. Datadog has no internal
 * sampling flags, so each configure flag stands in for one and sampling never turns a signal on by
 * itself. Logs have no flags and stay off.
 */
class DatadogFeatureManager(private val samplingRule: Sampler) : BaseFeatureManager() {

    private val rumFeatureConfig = FeatureConfig.Rum(
        AMFlags.DATADOG_RUM_CONFIGURE,
        AMFlags.DATADOG_RUM_REGISTER_SERVICE,
        AMFlags.DATADOG_RUM_CONFIGURE,
    )

    private val errorTrackingFeatureConfig = FeatureConfig.ErrorTracking(
        AMFlags.DATADOG_ERRORTRACKING_CONFIGURE,
        AMFlags.DATADOG_ERRORTRACKING_REGISTER_SERVICE,
        AMFlags.DATADOG_ERRORTRACKING_CONFIGURE,
        AMFlags.DATADOG_ERRORTRACKING_REGISTER_SERVICE_NO_SAMPLING,
    )

    private val tracesFeatureConfig = FeatureConfig.Traces(
        AMFlags.DATADOG_TRACES_CONFIGURE,
        AMFlags.DATADOG_TRACES_REGISTER_SERVICE,
        AMFlags.DATADOG_TRACES_CONFIGURE,
    )

    override fun rumConfig(): FeatureConfig = rumFeatureConfig

    override fun errorTrackingConfig(): FeatureConfig = errorTrackingFeatureConfig

    override fun tracesConfig(): FeatureConfig = tracesFeatureConfig

    override fun getSampler(): Sampler = samplingRule
}
