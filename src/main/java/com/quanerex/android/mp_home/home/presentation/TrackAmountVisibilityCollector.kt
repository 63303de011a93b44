/*
 * Forwards each emitted amount-visibility flag to the view model's tracking facade, without
 * changing UI state.
 */
package com.quanerex.android.mp_home.home.presentation

import kotlinx.coroutines.flow.FlowCollector

class TrackAmountVisibilityCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.trackingFacade.trackAmountVisibility(value)
    }
}
