/*
 * Builds a snapshot flow from an ActionBindingCallback over this scope and the sheet state, then
 * feeds its values to SheetOffsetCollector.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.cash_rails.commons.networkstatus.data.ActionBindingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.w

// Mirrors the bottom sheet offset into the compose state and flags the sheet as initialized.
internal suspend fun CoroutineScope.syncSheetOffset(
    andesBottomSheetState: AndesBottomSheetState,
    sheetOffsetPx: MutableFloatState,
    isSheetInitialized: MutableState<Boolean>,
) {
    w()
    // The flow re-runs the callback when snapshot state it read changes, emitting only values
    // unequal to the last.
    val snapshot = snapshotFlow(ActionBindingCallback(this, andesBottomSheetState, 17))
    // Nulls are dropped because the collector's cast throws on them; collect suspends until the
    // scope is cancelled.
    snapshot.filterNotNull()
        .collect(
            SheetOffsetCollector(
                sheetOffsetPx = sheetOffsetPx,
                isSheetInitialized = isSheetInitialized,
            )
        )
}
