/*
 * Saves a geolocation to local storage by building a DTO stamped with the current time, opening a
 * transaction for NationalIdValidators and the receiver's key, and calling putAsync with the DTO.
 * A successful put emits Result.success(Unit). An exception from either stage is wrapped in
 * CacheSaveError, reported through errorReporter and then emitted as a failure.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

// Stores the geolocation with the current date and emits the outcome into the collector.
internal suspend fun TCOLocationSuggestionLocalStorage.saveCached(
    geolocation: Geolocation,
    saveResult: FlowCollector<Result<Unit>>
) {
    // The Date is captured when this function is called, before the transaction opens.
    val data = TCOLocationSuggestionGeolocationDto(geolocation.latitude, geolocation.longitude, Date())

    StorageProvider.getTransaction(NationalIdValidators, key).apply {
        (this as? StorageResult.Success)?.let { storage ->
            storage.result.putAsync(data).apply {
                (this as? StorageResult.Success)?.let {
                    saveResult.emit(Result.success(Unit))
                }

                exceptionOrNull()?.let { throwable ->
                    with(TCOLocationSuggestionError.CacheSaveError(throwable)) {
                        errorReporter.reportSaveError(this)
                        saveResult.emit(Result.failure(this))
                    }
                }

            }
        }

        // Handles a failure to open the transaction; a non-Success result without an exception
        // emits nothing to saveResult.
        exceptionOrNull()?.let { throwable ->
            with(TCOLocationSuggestionError.CacheSaveError(throwable)) {
                errorReporter.reportSaveError(this)
                saveResult.emit(Result.failure(this))
            }
        }

    }

}
