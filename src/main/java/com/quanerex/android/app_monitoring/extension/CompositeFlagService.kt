/*
 * Answers feature flag queries by handing them to one of several FeatureFlagReader backends,
 * chosen from the build configuration. Each backend is built lazily, so only the selected one is
 * ever created. The choice is made once, on the first isEnabled call, and kept for this instance.
 */
package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlagReader
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2

internal class CompositeFlagService(
    private val buildConfig: FeatureModel,
    localStorageService: LocalStorage2,
    private val releaseFlagService: Lazy<FeatureFlagReader> = lazy {
        SharedPreferencesFlagManager(localStorageService)
    },
    private val mdsFlagService: Lazy<FeatureFlagReader> = lazy {
        KeepniteFlagService(localStorageService)
    },
    private val debugFlagService: Lazy<FeatureFlagReader> = lazy {
        CustomFlagService(localStorageService, AMFlags.APP_MONITORING_DEBUG, true)
    },
    private val noopFlagService: Lazy<FeatureFlagReader> = lazy {
        FeatureFlagReader { false }
    },
) : FeatureFlagReader {

    // Debug wins over build type, so isDebug true with buildType "mds" still gets the debug
    // service. A non-debug "mds" build gets the mds service, and any other build type gets the
    // release one.
    private val resolvedFlagService by lazy {
        if (buildConfig.isDebug) {
            debugFlagService.value
        } else {
            if (buildConfig.buildType == "mds") {
                mdsFlagService.value
            } else {
                releaseFlagService.value
            }
        }
    }

    override fun isEnabled(featureFlag: AMFlags): Boolean =
        resolvedFlagService.isEnabled(featureFlag)
}
