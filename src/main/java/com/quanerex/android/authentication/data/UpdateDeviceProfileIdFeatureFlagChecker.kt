/*
 * Decides whether a device profile update runs by inverting the daily-updates flag from the
 * injectable provider.
 */
package com.quanerex.android.authentication.data

import com.quanerex.android.authentication.provider.featureFlag.FeatureFlagProvider

internal class UpdateDeviceProfileIdFeatureFlagChecker(
    private val featureFlagProvider: FeatureFlagProvider = FeatureFlagProvider
) {

    /**
     * True exactly when the provider reports the flag as off.
     */
    fun shouldUpdate(): Boolean =
        !featureFlagProvider.isFeatureFlagEnabled(DEVICES_SDK_DAILY_UPDATES, DEFAULT_STATUS)

    companion object {
        private const val DEVICES_SDK_DAILY_UPDATES = "devicesdk_daily_updates_enabled"
        private const val DEFAULT_STATUS = false
    }
}
