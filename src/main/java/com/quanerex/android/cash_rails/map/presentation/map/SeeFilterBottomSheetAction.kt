/*
 * When run, asks the map fragment to emit its ClearUiEvent.
 */
package com.quanerex.android.cash_rails.map.presentation.map

private class SeeFilterBottomSheetAction(
    private val receiver: StoresMapFragment
) : () -> Unit {
    override fun invoke() {
        receiver.emitUiEvent(StoreMapUiEvent.ClearUiEvent)
    }
}
