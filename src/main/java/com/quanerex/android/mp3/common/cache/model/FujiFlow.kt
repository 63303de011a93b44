package com.quanerex.android.mp3.common.cache.model

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.components.view.FujiViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Extension for a Flow to transform it to emit [FujiResult] objects.
 * A fetched value that fails to map is tracked and emitted as a [FujiResult.Failure];
 * a cached value that fails to map is tracked and dropped.
 */
fun <T, R> Flow<FujiResult<T>>.mapResult(transform: (T) -> R): Flow<FujiResult<R>> = mapNotNull { flowResult ->
    when (flowResult) {
        is FujiResult.Fetched -> try {
            // Only Exception is caught; any other Throwable thrown by transform propagates and
            // ends the flow.
            FujiResult.Fetched(transform(flowResult.value))
        } catch (exception: Exception) {
            // The message names the value's runtime class, or shows null for a null value.
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "Error while trying to map a Fetched result for ${flowResult.value?.let { it::class.simpleName }}",
                    exception
                )
            )
            // A mapping error on fresh data reaches collectors as a Failure carrying the
            // exception.
            FujiResult.Failure(exception)
        }
        is FujiResult.Cached -> try {
            FujiResult.Cached(transform(flowResult.value))
        } catch (exception: Exception) {
            AppMonitoring.errorTracking.addCustomError(
                TrackableException(
                    "Error while trying to map a Cache result for ${flowResult.value?.let { it::class.simpleName }}",
                    exception
                )
            )
            // Null makes mapNotNull drop this emission, so a bad cached value is skipped without
            // failing the flow.
            null
        }
        is FujiResult.Failure -> FujiResult.Failure(flowResult.value)
    }
}

/**
 * Extension for a Flow to transform it to emit [FujiViewState] objects.
 */
fun <T, STATE> Flow<FujiResult<T>>.mapToScreenState(
    errorData: FujiViewState.Error.Data,
    transform: (T) -> STATE
): Flow<FujiViewState<STATE>> = map { flowResult ->
    flowResult.mapToScreenState(errorData, transform)
}
