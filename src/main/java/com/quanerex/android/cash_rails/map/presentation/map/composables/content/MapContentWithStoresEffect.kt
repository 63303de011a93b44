/*
 * Forwards the store results to the map callbacks once, as a side effect, when the results state
 * is shown.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.map.presentation.map.MapState
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapCallbacks

@Composable
internal fun MapContentWithStoresEffect(
    callbacks: MapCallbacks,
    uiState: MapState.MapResultsState,
) {
    // Because the key is Unit, this runs once each time the composable enters composition, so
    // newer results that arrive while it stays composed are not forwarded.
    LaunchedEffect(key1 = Unit) {
        callbacks.onUiStateChanged(uiState.results)
    }
}
