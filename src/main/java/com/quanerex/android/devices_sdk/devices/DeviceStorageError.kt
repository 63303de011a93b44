/*
 * Errors for device-id storage: a sealed Throwable hierarchy whose subclasses carry a fixed
 * message and, for failed reads or writes, the underlying exception as cause. DeviceIdentifiers
 * reports them to error tracking instead of throwing them.
 */
package com.quanerex.android.devices_sdk.devices

internal sealed class DeviceStorageError(
    override val message: String,
    override val cause: Throwable? = null
) : Throwable() {

    class LocalStorageNotInitializedError : DeviceStorageError(
        message = "DeviceStorage: localStorage not initialized"
    )

    class EmptyDeviceIdError : DeviceStorageError(
        message = "DeviceId cannot be empty"
    )

    class GetDeviceIdError(val exception: Exception) : DeviceStorageError(
        message = "DeviceStorage: Failed to get device id from local storage",
        cause = exception
    )

    class StoreDeviceIdError(val exception: Exception) : DeviceStorageError(
        message = "DeviceStorage: Failed to store device id in local storage",
        cause = exception
    )
}
