package com.quanerex.android.app_monitoring.setup.features.featureManager

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

/**
 * The flags that switch one signal of one SDK on. [primary] says whether the SDK is set up for the
 * signal, [tertiary] whether its service is registered, [optional] (when present) whether the
 * service is registered without sampling, and [sampling] whether internal sampling may turn the
 * signal on instead of its flag.
 */
sealed class FeatureConfig(
    private val primaryFlag: AMFlags,
    private val tertiaryFlag: AMFlags,
    private val samplingFlag: AMFlags,
    private val optionalFlag: AMFlags? = null,
) {
    fun primary(): AMFlags = primaryFlag

    fun tertiary(): AMFlags = tertiaryFlag

    fun optional(): AMFlags? = optionalFlag

    fun sampling(): AMFlags = samplingFlag

    /** The in-house tracking data: configure, register-service and internal-sampling flags. */
    class TrackingData(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)

    /** The in-house session replay: configure, register-service and internal-sampling flags. */
    class SessionReplay(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)

    /**
     * Error tracking: configure, register-service and internal-sampling flags, and the flag that
     * registers the service without sampling.
     */
    class ErrorTracking(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
        registerServiceNoSampling: AMFlags? = null,
    ) : FeatureConfig(configure, registerService, internalSampling, registerServiceNoSampling)

    /** RUM: configure, register-service and internal-sampling flags. */
    class Rum(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)

    /** Traces: configure, register-service and internal-sampling flags. */
    class Traces(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)

    /** Logs: configure, register-service and internal-sampling flags. */
    class Logs(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)

    /** Metrics: configure, register-service and internal-sampling flags. */
    class Metrics(
        configure: AMFlags,
        registerService: AMFlags,
        internalSampling: AMFlags,
    ) : FeatureConfig(configure, registerService, internalSampling)
}
