/*
 * Hands each emitted UI event straight to the stores map view model.
 */
package com.quanerex.android.cash_rails.map.presentation.map

internal fun StoresMapFragment.processEmittedUiEvent(uiEvent: StoreMapUiEvent) {
    storesMapViewModel.value.processUiEvent(uiEvent)
}
