/*
 * Groups the tracker, device-id storage and device profile setter that SaveDeviceSigningUseCase
 * reads through these public fields; featureFlagChecker is private, so that caller cannot reach
 * it.
 */
package com.quanerex.android.login.devicesigning.domain.usecase

import com.quanerex.android.devices_sdk.devices.DeviceProfileIdSetter
import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningCallbacks
import com.quanerex.android.login.devicesigning.domain.storage.DeviceIdStorage
import com.quanerex.android.login.tracker.DeviceSigningTracker
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

/**
 * deviceIdStorage defaults to DeviceIdStorage, which is the only type the caller's cast accepts.
 */
class SaveDeviceDataUseCase(
    val deviceSigningTracker: DeviceSigningTracker = DeviceSigningTracker(),
    val deviceIdStorage: DeviceSigningCallbacks = DeviceIdStorage(),
    private val featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    val deviceProfileInstance: DeviceProfileIdSetter = DeviceProfileIdSetter
) {

    companion object
}
