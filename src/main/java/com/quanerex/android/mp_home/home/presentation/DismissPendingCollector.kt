/*
 * Routes the Boolean outcome of a pending dismissal to the view model: false reports an error, and
 * true saves the given pending and then reports success with it.
 */
package com.quanerex.android.mp_home.home.presentation

import com.quanerex.android.mp.pendings.domain.model.PendingModel
import kotlinx.coroutines.flow.FlowCollector

class DismissPendingCollector(
    private val viewModel: HomeViewModel,
    private val pendingModel: PendingModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            viewModel.handleDismissPendingError()
        } else {
            // The pending is saved before the dismissal is reported as successful.
            viewModel.savePendingUseCase(pendingModel)
            viewModel.handleDismissPendingSuccess(pendingModel)
        }
    }
}
