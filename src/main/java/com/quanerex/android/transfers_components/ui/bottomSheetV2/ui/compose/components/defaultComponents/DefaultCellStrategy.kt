/*
 * Adapts a cell to the ComponentStrategy interface so it can be rendered through the common
 * GetComponent call like any other component.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.runtime.Composable
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.CellComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.Track
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.ComponentStrategy

class DefaultCellStrategy(
    private val cell: CellComponent?,
    private val onItemCellClick: (String, Track) -> Unit
) : ComponentStrategy {

    @Composable
    override fun GetComponent() {
        // Forwards both constructor values unchanged, since the strategy adds no state or logic of
        // its own.
        DefaultCell(
            component = cell,
            onItemCellClick = onItemCellClick
        )
    }
}
