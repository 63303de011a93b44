/*
 * Saves a device id to local storage and announces the update through the dispatcher, logging
 * failures rather than rethrowing them.
 */
package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.logging.ErrorLogger

internal suspend fun DeviceStorage.storeAsync(
    deviceId: String
) {
    try {
        // The update event is sent even when local storage is not initialized
        DeviceStorage.localStorage?.store(deviceId, key = "DEVICE_ID")
        DataDispatcher.send(
            DeviceUidConfigurator.DEVICE_STORAGE_DEVICE_ID_UPDATED_EVENT,
            Bundle.EMPTY
        )
    } catch (e: Exception) {
        // A failed store skips the event entirely, since both calls share this one try block.
        ErrorLogger.logError(DeviceStorageError.StoreDeviceIdError(e))
    }
}
