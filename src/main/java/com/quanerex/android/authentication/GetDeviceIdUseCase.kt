/*
 * Returns the device id from an injectable DeviceProvider, which defaults to the shared instance.
 */
package com.quanerex.android.authentication

class GetDeviceIdUseCase (
    private val deviceProvider: DeviceProvider = DeviceProvider.getInstance()
) {
    internal operator fun invoke(): String? = deviceProvider.getDeviceId()
}
