/*
 * Forwards the empty-stores message to the map callbacks once, as a side effect, when this state
 * is shown.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.map.presentation.map.MapState
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapCallbacks

@Composable
internal fun MapContentWithEmptyStoresEffect(
    callbacks: MapCallbacks,
    uiState: MapState.EmptyStoresState,
) {
    // Because the key is Unit, this runs once each time the composable enters composition, so a
    // new message that arrives while it stays composed is not forwarded.
    LaunchedEffect(key1 = Unit) {
        callbacks.onUiStateChanged(uiState.message)
    }
}
