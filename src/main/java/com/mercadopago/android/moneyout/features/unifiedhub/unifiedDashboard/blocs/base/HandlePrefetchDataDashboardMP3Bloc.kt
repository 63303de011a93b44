/*
 * Runs the dashboard prefetch for PrefetchDashboardData events inside a coroutineScope; other
 * events are ignored and nothing is emitted through sendEvent.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.HasCacheDataUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.LoadSellerOrDashboardMP3ResponseUseCase
import kotlinx.coroutines.coroutineScope

/**
 * Handles prefetching of dashboard data.
 *
 * @property hasCacheDataUseCase Use case for checking cache data.
 * @property loadDashboardDataUseCase Use case for fetching dashboard data.
 */
class HandlePrefetchDataDashboardMP3Bloc(
    val hasCacheDataUseCase: HasCacheDataUseCase,
    val loadDashboardDataUseCase: LoadSellerOrDashboardMP3ResponseUseCase
) : BlocEventHandler {

    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        // coroutineScope returns only after every coroutine started in its block has finished, so
        // handle suspends until the prefetch work completes; a failure in any of them cancels the
        // rest and is rethrown to the caller.
        if (event is BaseEvent.PrefetchDashboardData) coroutineScope {
            handlePrefetchDashboardData(event)
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.PrefetchDashboardData

    companion object {
        private const val TAG = "HandlePrefetchDataDashboardMP3Bloc"
    }

}
