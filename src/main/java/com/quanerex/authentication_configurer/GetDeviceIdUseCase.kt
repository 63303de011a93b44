/*
 * Reads the device ID from injectable DeviceIdentifiers storage and returns it as nullable.
 */
package com.quanerex.authentication_configurer

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers

class GetDeviceIdUseCase(
    private val deviceStorage: DeviceIdentifiers = DeviceIdentifiers
) {
    operator fun invoke(): String? = deviceStorage.deviceId
}
