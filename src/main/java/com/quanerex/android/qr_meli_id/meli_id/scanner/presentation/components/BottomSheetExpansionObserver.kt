package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.components

import androidx.compose.runtime.snapshotFlow
import com.quanerex.android.andes.components.bottomsheet.state.a
import com.quanerex.android.andes.components.bottomsheet.state.c

/**
 * Observes state values from the bottom sheet to track expansion state.
 */
suspend fun observeExpansion(
    state: c,
    onBottomSheetExpanded: (Boolean) -> Unit
) {
    // Suspends until the calling coroutine is cancelled, calling back only when the observed value
    // changes.
    snapshotFlow(a(state, 1)).collect(ExpandedStateCollector(onBottomSheetExpanded))
}
