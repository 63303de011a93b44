/*
 * Supplies the checkout's saved geolocation, preferring an in-memory value and falling back to a
 * persisted key-value store. get() first checks LocationHolder.currentLocation, and only when that
 * is null does it open a store transaction and read from it. Every path ends as a Result: a
 * missing value, a failed open or read, or a failed cast becomes a failure, which is logged before
 * it is returned.
 */
package com.quanerex.android.transferscheckout.checkout.data.datasource

import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.transferscheckout.commons.localstorage.CheckoutGeolocStorage
import com.quanerex.android.transferscheckout.commons.localstorage.dto.TransferCheckoutGeolocDto
import com.quanerex.android.transferscheckout.commons.location.LocationHolder

internal class CheckoutGeolocationLocalStorage(
    storageProvider: StorageProvider,
    private val locationMemoryCache: LocationHolder,
    private val logsService: AppMonitoring.Logs
) {


        /**
         * Succeeds only with a non-null DTO, and callers never see a thrown exception because
         * runCatching turns each throw into Result.failure.
         */
        suspend fun get(): Result<TransferCheckoutGeolocDto> {
        return runCatching {
            var data: TransferCheckoutGeolocDto? = LocationHolder.currentLocation.get() as TransferCheckoutGeolocDto?

            if (data != null) {
                logsService.log(LogEntry(LogSeverityLevel.INFO, "get geolocation from memory"))
            } else {
                // Opens the geolocation store and reads the persisted value
                val transaction = when (val opened = StorageProvider.getTransaction(CheckoutGeolocStorage.geolocProperty, CheckoutGeolocStorage.defaultTeamId)) {
                    is StorageResult2.Failure -> throw opened.error
                    is StorageResult2.Success -> opened.value as DefaultKeyValueStore
                }

                // A Success holding null means nothing was saved yet, so data stays null and the
                // final elvis check turns that into a failure.
                data = when (val stored = transaction.read()) {
                    is StorageResult2.Failure -> throw stored.error
                    is StorageResult2.Success -> stored.value as TransferCheckoutGeolocDto?
                }

                if (data != null) {
                    logsService.log(LogEntry(LogSeverityLevel.INFO, "get geolocation from disk"))
                }
            }

            data ?: throw IllegalArgumentException("Geolocation data not found in local storage.")

        }.onFailure { error ->
            logsService.log(LogEntry(LogSeverityLevel.INFO, "get geolocation error: ${error.message}"))
        }
    }

}
