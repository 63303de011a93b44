/*
 * Selects the first store automatically whenever a new results state arrives, asking the screen to
 * select it and zoom as the map rules specify.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.commons.ZoomTargetType
import com.quanerex.android.cash_rails.map.presentation.map.MapEvent
import com.quanerex.android.cash_rails.map.presentation.map.MapState
import com.quanerex.android.cash_rails.map.presentation.map.model.MapRulesAttrs

/**
 * Handles the first item selection logic.
 */
@Composable
internal fun HandleFirstItemSelection(
    storePointsState: MapState.MapResultsState,
    onEvent: (MapEvent) -> Unit,
    mapRulesAttrs: MapRulesAttrs?,
) {
    LaunchedEffect(key1 = storePointsState) {
        // An empty store list sends no selection event.
        val firstItem = storePointsState.storePoints.firstOrNull() ?: return@LaunchedEffect
        // When there are no rules, or the rules give no target, the zoom goes to the selected
        // pin's location.
        val zoomTarget = mapRulesAttrs?.zoomTargetType() ?: ZoomTargetType.SELECTED_PIN_LOCATION
        onEvent(
            MapEvent.SelectStore(
                id = firstItem.id(),
                zoomTargetType = zoomTarget,
                false,
            ),
        )
    }
}
