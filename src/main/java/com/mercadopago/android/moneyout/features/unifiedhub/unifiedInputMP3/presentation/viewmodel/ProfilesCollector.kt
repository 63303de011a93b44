/*
 * Takes each body emitted by the dashboard profiles flow and pushes it into the view model. The
 * body is first written into the shared home state, then both view states are set to Ready on the
 * main thread, and finally the clipboard signal may fire.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.quanerex.android.mp3.components.view.FujiViewState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class ProfilesCollector(
    private val viewModel: UDMP3HomeViewModel
) : FlowCollector<BodyState> {
    override suspend fun emit(bodyState: BodyState) {
        handleProfiles(bodyState)
    }

    private suspend fun handleProfiles(
        it: BodyState
    ) {
        viewModel.safeUpdateState { dashboardHomeState ->
            dashboardHomeState.copy(
                body = it
            )
        }
        withContext(Dispatchers.Main) {
            viewModel._viewUiState.value =
                FujiViewState.Ready(viewModel._dashboardHomeState.value)
            // The state is read back after safeUpdateState has returned, so it already carries the
            // body just emitted.
            viewModel._viewBodyUiState.value =
                FujiViewState.Ready(viewModel._dashboardHomeState.value.body!!)
        }
        viewModel.showClipboardIfNoCoachMark()

    }

}
