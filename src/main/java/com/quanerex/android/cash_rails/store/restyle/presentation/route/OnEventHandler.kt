/*
 * Lets UI code receive a plain event callback instead of the view model itself, and passes every
 * event to the view model's onEvent unchanged.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.route

import com.quanerex.android.cash_rails.store.restyle.presentation.event.StoreDetailXUiEvent
import com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel.StoreDetailViewModel

/**
 * Event handler that forwards events to the ViewModel.
 */
internal class OnEventHandler(
    private val viewModel: StoreDetailViewModel

) : (StoreDetailXUiEvent) -> Unit {
    override fun invoke(event: StoreDetailXUiEvent) {
        viewModel.onEvent(event)
    }
}
