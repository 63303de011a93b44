package com.quanerex.android.devices_sdk.devices

import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.devices_sdk.devices.storage.local.DeviceStorageCatalog
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The device id the backend gave this device: kept in memory for the callers that read it on every
 * request, and in local storage (DeviceStorageCatalog) so it survives a restart.
 */
object DeviceIdentifiers {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Local storage of the device id; null leaves only the in-memory value.
     */
    @JvmStatic
    var storage: SimpleKVS? = SimpleKVS(DeviceStorageCatalog.TEAM_ID)

    /**
     * The cached device id, null until it is loaded or saved.
     */
    @Volatile
    @get:JvmName("deviceIdValue")
    var deviceId: String? = null

    @JvmStatic
    fun getDeviceId(): String? = deviceId

    /**
     * Keeps [deviceId] and stores it in the background; an empty id is reported and dropped.
     */
    @JvmStatic
    fun saveDeviceId(deviceId: String) {
        if (deviceId.isEmpty()) {
            AppMonitoring.errorTracking.addCustomError(DeviceStorageError.EmptyDeviceIdError())
            return
        }
        this.deviceId = deviceId
        scope.launch { storeAsync(deviceId) }
    }

    /**
     * Loads the stored device id in the background.
     */
    @JvmStatic
    fun loadDeviceId() {
        scope.launch { loadDeviceIdAsync() }
    }

    suspend fun loadDeviceIdAsync() {
        try {
            // A null storage or missing key leaves the cached device ID unchanged; read errors are
            // reported, not thrown.
            val deviceId = storage?.getAsync(DeviceStorageCatalog.DEVICE_ID_PROPERTY) as? String
            if (deviceId != null) {
                this.deviceId = deviceId
            }
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(DeviceStorageError.GetDeviceIdError(e))
        }
    }

    suspend fun storeAsync(deviceId: String) {
        try {
            storage?.putAsync(DeviceStorageCatalog.DEVICE_ID_PROPERTY, deviceId)
            // Listeners are notified only after the put returns without throwing.
            DataDispatcher.publish("device_storage_device_id_updated", Bundle.EMPTY)
        } catch (e: Exception) {
            AppMonitoring.errorTracking.addCustomError(DeviceStorageError.StoreDeviceIdError(e))
        }
    }
}
