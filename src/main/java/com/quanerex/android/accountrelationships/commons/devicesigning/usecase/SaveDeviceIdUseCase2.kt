/*
 * Saves a device id through DeviceIdentifiers.saveDeviceId, then folds the returned Result and
 * passes the tracker with the success path to u.w or the failure path to u.x. Callers only
 * construct it and call saveDeviceId, which returns nothing.
 */
package com.quanerex.android.accountrelationships.commons.devicesigning.usecase

import androidx.annotation.VisibleForTesting
import com.google.firebase.perf.config.u
import com.quanerex.android.accountrelationships.commons.devicesigning.storage.DeviceIdStorage
import com.quanerex.android.accountrelationships.commons.devicesigning.tracking.DeviceSigningTracker2
import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.melidata.TrackType

class SaveDeviceIdUseCase2() {
    @VisibleForTesting
    internal val tracker = DeviceSigningTracker2()
    private val storage = DeviceIdStorage()

    fun saveDeviceId(deviceId: String) {
        // An empty id becomes null here, so the whole block is skipped: nothing is saved and no
        // path is reported.
        val nonNullDeviceId = deviceId.takeIf { it.isNotEmpty() }
        // On failure the exception message goes under the key "code", with a fixed fallback text
        // when the message is null.
        nonNullDeviceId?.let {
            // Persists the device id and tracks the outcome of the operation
            DeviceIdentifiers.saveDeviceId(it).fold(
                onSuccess = {
                    u.w(tracker.tracker, TrackType.APP, DeviceSigningTracker2.DEVICE_ID_SAVE_SUCCESS_PATH)
                },
                onFailure = {
                    u.x(
                        tracker.tracker,
                        TrackType.APP,
                        DeviceSigningTracker2.DEVICE_ID_SAVE_FAILURE_PATH,
                        "code",
                        it.message ?: "ARSaveDeviceIdUseCase: Unknown error when trying to save device id",
                    )
                },
            )
        }
    }

    companion object
}
