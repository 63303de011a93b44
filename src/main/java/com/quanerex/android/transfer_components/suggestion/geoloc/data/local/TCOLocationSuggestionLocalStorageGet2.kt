package com.quanerex.android.transfer_components.suggestion.geoloc.data.local

import com.quanerex.android.transfer_components.suggestion.geoloc.TCOLocationSuggestionError
import kotlinx.coroutines.flow.FlowCollector

// Wraps an upstream failure of the read flow as a reported retrieve error.
internal suspend fun TCOLocationSuggestionLocalStorage.getCatch(throwable: Throwable, localGeolocationResult: FlowCollector<Result<TCOLocationSuggestionGeolocationDto>>) {
    with(TCOLocationSuggestionError.CacheRetrieveError(throwable)) {
        // Reporting first keeps the report if the collector throws. The error type matches storage
        // failures from getCached.
        errorReporter.reportRetrieveError(this)
        localGeolocationResult.emit(Result.failure(this))
    }
}
