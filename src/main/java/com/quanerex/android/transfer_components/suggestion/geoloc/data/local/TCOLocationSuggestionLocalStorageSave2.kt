package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import kotlinx.coroutines.flow.FlowCollector

// Wraps an upstream failure of the save flow as a reported save error.
internal suspend fun TCOLocationSuggestionLocalStorage.saveCatch(throwable: Throwable, saveResult: FlowCollector<Result<Unit>>) {
    with(TCOLocationSuggestionError.CacheSaveError(throwable)) {
        // Reporting first keeps the report if the collector throws. The error type matches save
        // failures from saveCached.
        errorReporter.reportSaveError(this)
        saveResult.emit(Result.failure(this))
    }
}
