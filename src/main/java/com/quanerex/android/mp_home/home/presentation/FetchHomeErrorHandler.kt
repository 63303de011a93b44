/*
 * Flow catch handler for the home fetch that wraps the exception in FujiResult.Failure. The same
 * error use case used for emitted results can then map it before catchFetchHome receives the
 * state.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp3.common.cache.model.FujiResult
import kotlinx.coroutines.flow.FlowCollector

internal class FetchHomeErrorHandler(
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        val errorResult = viewModel.getErrorHomeUseCase(FujiResult.Failure(e))
        viewModel.catchFetchHome(errorResult)
    }
}
