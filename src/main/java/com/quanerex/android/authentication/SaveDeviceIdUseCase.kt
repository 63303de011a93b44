/*
 * Passes a device id, which may be null, to DeviceProvider.saveDeviceId unchanged.
 */
package com.quanerex.android.authentication

internal class SaveDeviceIdUseCase(private val deviceProvider: DeviceProvider) {
    internal operator fun invoke(deviceId: String?) = deviceProvider.saveDeviceId(deviceId)
}
