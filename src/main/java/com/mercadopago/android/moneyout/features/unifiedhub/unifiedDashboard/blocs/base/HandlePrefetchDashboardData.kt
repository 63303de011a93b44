/*
 * Starts a dashboard load only when the repository reports no cached MP3 dashboard data for the
 * event's flow id and flow. The load's outcome goes to an empty callback, so this function emits
 * nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.utils.Outcome
import com.mercadopago.android.moneyout.commons.utils.Result
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl

internal suspend fun HandlePrefetchDataDashboardMP3Bloc.handlePrefetchDashboardData(
    event: BaseEvent
) {
    // Precondition: the event must be PrefetchDashboardData, or this cast throws
    // ClassCastException.
    val prefetchEvent = event as BaseEvent.PrefetchDashboardData
    val flowId = prefetchEvent.flowId
    val flow = prefetchEvent.flow
    // The repository is cast to DashboardResponseRepositoryImpl to reach hasDashboardMP3CacheData,
    // so any other repository type throws here.
    val hasCacheResult = (hasCacheDataUseCase.repository as DashboardResponseRepositoryImpl)
        .hasDashboardMP3CacheData(flowId, flow)
    // Only load the dashboard when there is no cached data yet.
    if (hasCacheResult is Result.Success<*> && !(hasCacheResult.value as Boolean)) {
        // A failure result also skips the load. Null is passed as the third argument.
        loadDashboardDataUseCase.loadDashboardResponse(flowId, flow, null) { _: Outcome<*, *, *> ->
        }
    }
}
