/*
 * Holds a tracker and a seed storage. Only deviceSigningTracker is public, and
 * SaveDeviceSigningUseCase uses it to report seed save results.
 */
package com.quanerex.android.login.devicesigning.domain.usecase

import com.quanerex.android.login.devicesigning.domain.interfaces.DeviceSigningStorageContract
import com.quanerex.android.login.devicesigning.domain.storage.DeviceSigningStorage
import com.quanerex.android.login.tracker.DeviceSigningTracker

class SaveSeedUseCase(
    val deviceSigningTracker: DeviceSigningTracker = DeviceSigningTracker(),
    private val seedStorage: DeviceSigningStorageContract = DeviceSigningStorage()
)
