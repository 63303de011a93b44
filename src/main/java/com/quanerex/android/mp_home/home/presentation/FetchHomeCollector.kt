/*
 * Handles each home fetch result by pulling out its data if present and deriving an error state
 * from the whole result. It then updates tracking with that data and passes the result, the error
 * state and the event data to the view model.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.getOrNull
import com.quanerex.android.mp_home.home.domain.model.HomeDomain
import kotlinx.coroutines.flow.FlowCollector

class FetchHomeCollector(private val viewModel: HomeViewModel) : FlowCollector<FujiResult<HomeDomain>> {
    override suspend fun emit(value: FujiResult<HomeDomain>) {
        val data = value.getOrNull()
        val errorResult = viewModel.getErrorHomeUseCase(value)

        viewModel.updateTracking(viewModel.trackingFacade, data)
        // When the data or its tracking info is null, orEmpty supplies an empty event value.
        viewModel.collectFetchHome(
            errorState = errorResult,
            result = value,
            eventData = data?.trackingInfo?.eventData.orEmpty()
        )
    }
}
