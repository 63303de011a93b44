/*
 * Hands the map event it was built with to the fragment's map view model, through its
 * BuyerQrPresenter onEvent, when invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.map

internal class EmitUiEventAction(
    private val fragment: StoresMapFragment,
    private val uiEvent: MapEvent
) {

    suspend operator fun invoke() {
        (fragment.mapViewModel.value as BuyerQrPresenter).onEvent(uiEvent)
    }
}
