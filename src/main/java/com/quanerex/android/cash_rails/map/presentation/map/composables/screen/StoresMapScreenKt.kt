package com.quanerex.android.cash_rails.map.presentation.map.composables.screen

import com.quanerex.android.andes.components.bottomsheet.modal.ModalBottomSheetState
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.map.MapState
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapCallbacks
import com.quanerex.android.mp3.common.router.DeepLinkRouter

/**
 * Reports the map point id of the first marker, together with the zoom level,
 * when the results state asks for the markers to be notified.
 */
private fun notifyStoreSelection(
    storesUiState: MapState,
    callbacks: MapCallbacks
) {
    if (storesUiState is MapState.MapResultsState &&
        storesUiState.shouldNotifyMarkers
    ) {
        // Only the first marker is reported. Markers must be non-empty whenever
        // shouldNotifyMarkers is set, since first() throws on an empty list.
        val topStoreIds = listOf(storesUiState.markers.first().toMapPoint().mapPointId)
        // Nothing is reported when onStoresSelected is null.
        callbacks.onStoresSelected?.invoke(topStoreIds, storesUiState.zoomLevel)
    }
}

/**
 * Passes the measured top inset to the callbacks.
 */
private fun notifyTopInsetChanged(callbacks: MapCallbacks, topInsetPx: Int) {
    callbacks.onTopInsetChanged?.invoke(topInsetPx)
}

private suspend fun showFilterBottomSheet(filterBottomSheetState: ModalBottomSheetState) {
    filterBottomSheetState.show()
}

private suspend fun launchDeeplink(
    callbacks: com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapCallbacks,
    trackAttrs: TrackAttrs,
    router: DeepLinkRouter,
    deeplink: String
) {
    // The event is tracked before navigating, so it is sent even if navigate throws.
    callbacks.onTrackEvent(trackAttrs)
    router.navigate(deeplink)
}
