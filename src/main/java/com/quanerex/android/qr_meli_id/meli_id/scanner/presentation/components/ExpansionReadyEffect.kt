package com.quanerex.android.qr_meli_id.meli_id.scanner.presentation.components

import androidx.compose.runtime.MutableState
import com.quanerex.android.andes.components.bottomsheet.base.l
import com.quanerex.android.andes.components.bottomsheet.state.AndesBottomSheetStateValue
import com.quanerex.android.andes.components.bottomsheet.state.c

/**
 * Expands the sheet if it has an expanded anchor, then marks expansion as ready.
 */
suspend fun awaitExpansionReady(state: c, expansionReady: MutableState<Boolean>) {
    if ((state.d.d() as l).a.containsKey(AndesBottomSheetStateValue.Expanded)) {
        state.b()
    }
    // Reached even without an Expanded anchor, so readiness is reported for sheets that never
    // expand.
    expansionReady.value = true
}
