/*
 * Expands the bottom sheet when the map results hold a main card and collapses it when the card is
 * null.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.cash_rails.map.presentation.map.MapState

internal suspend fun syncMainCardSheet(
    uiState: MapState.MapResultsState,
    andesBottomSheetState: AndesBottomSheetState,
) {
    if (uiState.mainCard != null) {
        andesBottomSheetState.expand()
    } else {
        andesBottomSheetState.collapse()
    }
}
