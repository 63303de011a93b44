package com.quanerex.android.app_monitoring.setup.infra.featureEnabler

import com.quanerex.android.app_monitoring.setup.features.registry

/**
 * @param [flag] to check with the flag service
 */
class FeatureEnabler(private val flag: AppMonitoringFlags?) {
    /**
     * The service is resolved once, on first use, so a registry service set later is not picked
     * up.
     */
    private val flagService: FlagService by lazy {
        registry.flagService?.value ?: NoopFlagService()
    }

    /**
     * Checks if a feature can be enabled or not.
     * Whether the flag is included in the service's flags is used as the default value.
     */
    fun isEnabled(): Boolean = flag?.let {
        // The default is true only for flags the service lists. A null flag always gives false.
        flagService.isFlagEnabled(it, flagService.allFlags.contains(it))
    } ?: false
}
