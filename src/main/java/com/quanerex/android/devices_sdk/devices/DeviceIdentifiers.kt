package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataDispatcher

public suspend fun loadDeviceIdAsync() {
    try {
        // A null storage or missing key leaves the cached device ID unchanged; read errors are
        // reported, not thrown.
        val deviceId = DeviceStorage.storage?.get("DEVICE_ID")
        if (deviceId != null) {
            DeviceStorage.deviceId = deviceId
        }
    } catch (e: Exception) {
        AppMonitoring.errorTracking.addCustomError(DeviceStorageError.GetDeviceIdError(e))
    }
}

public suspend fun storeAsync(deviceId: String) {
    try {
        DeviceStorage.storage?.put(deviceId, "DEVICE_ID")
        // Listeners are notified only after the put returns without throwing.
        DataDispatcher.publish("device_storage_device_id_updated", Bundle.EMPTY)
    } catch (e: Exception) {
        AppMonitoring.errorTracking.addCustomError(DeviceStorageError.StoreDeviceIdError(e))
    }
}
