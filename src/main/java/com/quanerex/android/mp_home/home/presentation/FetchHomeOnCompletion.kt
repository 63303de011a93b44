/*
 * Completion action for the home fetch that ignores the completion cause and the collector.
 */
package com.quanerex.android.mp_home.home.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class FetchHomeOnCompletion(
    private val onCompletion: (HomeUiState) -> Unit,
    private val viewModel: HomeViewModel
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        // The callback receives the UI state before the refresh flag is cleared, so it never sees
        // the flag reset by this step.
        onCompletion(viewModel._uiState.value)
        viewModel.setHomeRefreshState(false)
    }
}
