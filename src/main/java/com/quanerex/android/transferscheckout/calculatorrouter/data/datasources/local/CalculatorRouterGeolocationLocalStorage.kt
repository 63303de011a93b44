/*
 * Keeps the checkout geolocation in two places: an in-memory LocationHolder and a key-value store
 * opened with CheckoutGeolocStorage's property and team id. save writes a dated copy to both, and
 * delete clears both. Each one changes memory first, then opens the store, then writes to it.
 * Every StorageResult2 failure is rethrown so that a single catch logs it and returns it as a
 * failed Result.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.data.datasources.local

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.logs.LogsService
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.local.storage.transaction.StorageTransaction
import com.quanerex.android.location.api.model.Geolocation
import com.quanerex.android.transferscheckout.commons.localstorage.CheckoutGeolocStorage
import com.quanerex.android.transferscheckout.commons.localstorage.dto.TransferCheckoutGeolocDto
import com.quanerex.android.transferscheckout.commons.location.LocationHolder
import java.util.Date

public class CalculatorRouterGeolocationLocalStorage(
    storageProvider: StorageProvider,
    private val locationMemoryCache: LocationHolder,
    private val logService: LogsService,
) {
    // Any failure is logged and handed back as a failed Result.
    public suspend fun delete(): Result<Unit> = try {
        // Memory is cleared before the store is opened, so it stays empty even when opening the
        // store or deleting the stored copy fails.
        locationMemoryCache.clear()
        val storage: StorageTransaction =
            when (val opened = StorageProvider.build(CheckoutGeolocStorage.geolocProperty, CheckoutGeolocStorage.defaultTeamId)) {
                is StorageResult2.Failure -> throw opened.error
                is StorageResult2.Success -> opened.value
            }
        // The store is used as a DefaultKeyValueStore; any other StorageTransaction throws
        // ClassCastException, which the catch below turns into a failed Result.
        when (val deleted = (storage as DefaultKeyValueStore).delete()) {
            is StorageResult2.Failure -> throw deleted.error
            is StorageResult2.Success -> Unit
        }
        logService.addLogSink(LogEntry(LogSeverityLevel.INFO, "delete geolocation success"))
        Result.success(Unit)
    } catch (e: Throwable) {
        // e.message may be null, in which case the log line ends in "null".
        logService.addLogSink(LogEntry(LogSeverityLevel.INFO, "delete geolocation error: ${e.message}"))
        Result.failure(e)
    }

    // Any failure is logged and handed back as a failed Result.
    public suspend fun save(geolocation: Geolocation): Result<Unit> = try {
        val location =
            TransferCheckoutGeolocDto(geolocation.latitude, geolocation.longitude, Date())
        // The cache takes the new value before the write, so after a failed put the memory and the
        // store can hold different locations.
        locationMemoryCache.update(location)
        val storage: StorageTransaction =
            when (val opened = StorageProvider.build(CheckoutGeolocStorage.geolocProperty, CheckoutGeolocStorage.defaultTeamId)) {
                is StorageResult2.Failure -> throw opened.error
                is StorageResult2.Success -> opened.value
            }
        when (val saved = (storage as DefaultKeyValueStore).put(location)) {
            is StorageResult2.Failure -> throw saved.error
            is StorageResult2.Success -> Unit
        }
        logService.addLogSink(LogEntry(LogSeverityLevel.INFO, "save geolocation success"))
        Result.success(Unit)
    } catch (e: Throwable) {
        logService.addLogSink(LogEntry(LogSeverityLevel.INFO, "save geolocation error: ${e.message}"))
        Result.failure(e)
    }
}
