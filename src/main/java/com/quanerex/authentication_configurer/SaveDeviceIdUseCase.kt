/*
 * Saves a device ID to DeviceIdentifiers storage, and a null ID is skipped without writing.
 */
package com.quanerex.authentication_configurer

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers

class SaveDeviceIdUseCase(
    private val deviceStorage: DeviceIdentifiers = DeviceIdentifiers,
) {
    operator fun invoke(deviceId: String?) {
        deviceId?.let(deviceStorage::saveDeviceId)
    }
}
