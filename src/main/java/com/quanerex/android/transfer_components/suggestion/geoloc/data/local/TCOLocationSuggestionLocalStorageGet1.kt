/*
 * Reads the cached geolocation DTO in two storage stages: it opens a transaction for
 * NationalIdValidators and the receiver's key, then runs getAsync on it, and pushes the outcome
 * into the given collector as a Result. Stored data is emitted as success. Null data, or an
 * exception from either stage, becomes a CacheRetrieveError that is passed to errorReporter before
 * it is emitted.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import com.quanerex.android.local.storage.provider.StorageProvider
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import kotlinx.coroutines.flow.FlowCollector

// Reads the cached geolocation and emits it, or a reported retrieve error, into the collector.
internal suspend fun TCOLocationSuggestionLocalStorage.getCached(localGeolocationResult: FlowCollector<Result<TCOLocationSuggestionGeolocationDto>>) {
    // Each StorageResult is checked in two separate ways: the Success cast drives the read and
    // exceptionOrNull drives the error emission, so a result that is neither emits nothing.
    StorageProvider.getTransaction(NationalIdValidators,
        key)
        .apply {
            (this as? StorageResult.Success)?.let { storage ->
                storage.result
                    .getAsync()
                    .apply {
                        (this as? StorageResult.Success)?.let { temp ->
                            temp.result?.let { data ->
                                localGeolocationResult.emit(Result.success(data))
                            } ?: run {
                                // A Success holding null becomes a retrieve error, so the
                                // collector never receives a success without data.
                                with(TCOLocationSuggestionError.CacheRetrieveError(NullPointerException("Data is null"))) {
                                    errorReporter.reportRetrieveError(this)
                                    localGeolocationResult.emit(Result.failure(this))
                                }
                            }
                        }
                        // Handles a failure of the getAsync stage, separately from the Success
                        // branch above.
                        exceptionOrNull()?.let { throwable ->
                            with(TCOLocationSuggestionError.CacheRetrieveError(throwable)) {
                                errorReporter.reportRetrieveError(this)
                                localGeolocationResult.emit(Result.failure(this))
                            }
                        }
                    }
            }
            exceptionOrNull()?.let { throwable ->
                with(TCOLocationSuggestionError.CacheRetrieveError(throwable)) {
                    errorReporter.reportRetrieveError(this)
                    localGeolocationResult.emit(Result.failure(this))
                }
            }
        }
}
