/*
 * Picks one flag service from the build type and forwards every flag query to it. Each candidate
 * is passed as a Lazy, so this class creates only the chosen one, and only that service runs its
 * init subscriptions.
 */
package com.quanerex.android.app_monitoring.setup.infra.featureEnabler

import com.quanerex.android.app_monitoring.setup.features.model.AppBuildInfo
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.APP_MONITORING_DEBUG_ENABLED
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags.APP_MONITORING_MDS_ENABLED

internal class FlagServiceResolver(
    private val buildConfig: AppBuildInfo,
    private val internalFlagService: Lazy<FlagService> = lazy { InternalFlagService() },
    private val mdsFlagService: Lazy<FlagService> = lazy { CustomFlagService(APP_MONITORING_MDS_ENABLED, false) },
    private val debugFlagService: Lazy<FlagService> = lazy { CustomFlagService(APP_MONITORING_DEBUG_ENABLED, true) },
    private val testappFlagService: Lazy<FlagService> = lazy { TestappFlagService() },
    private val noopFlagService: Lazy<FlagService> = lazy { NoopFlagService() },
) : FlagService {
    private val flagService:FlagService by lazy {
        // The choice is made on first use of allFlags or isFlagEnabled and then stays fixed. For
        // example, "mds" yields a CustomFlagService whose default is false, while "debug" uses one
        // whose default is true. Any unlisted type, such as "staging", falls back to the no-op
        // service.
        when (buildConfig.buildType) {
            "debug" -> debugFlagService.value
            "testapp" -> testappFlagService.value
            "mds" -> mdsFlagService.value
            "release" -> internalFlagService.value
            else -> noopFlagService.value
        }
    }

    override val allFlags: Set<AppMonitoringFlags>
        get() = flagService.allFlags

    override fun isFlagEnabled(key: AppMonitoringFlags, default: Boolean) =
        flagService.isFlagEnabled(key, default)

}
