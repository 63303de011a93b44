package com.quanerex.android.app_monitoring.extension

import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.FeatureFlagReader
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2

/**
 * The release builds' flags: each flag's stored state (as the flag services store it under its
 * name), or, with nothing stored yet, whether it is one of [CustomFlagService.defaultFlags].
 */
internal class SharedPreferencesFlagManager(
    private val localStorageService: LocalStorage2,
) : FeatureFlagReader {

    override fun isEnabled(featureFlag: AMFlags): Boolean =
        localStorageService.getBoolean(featureFlag.flagName, CustomFlagService.defaultFlags.contains(featureFlag))
}
