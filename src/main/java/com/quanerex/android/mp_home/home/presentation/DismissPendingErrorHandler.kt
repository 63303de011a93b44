/*
 * Flow catch handler that ignores both the collector and the exception and only tells the view
 * model the dismissal failed.
 */
package com.quanerex.android.mp_home.home.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class DismissPendingErrorHandler(private val viewModel: HomeViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        viewModel.handleDismissPendingError()
    }
}
