/*
 * Turns a pending reload into a ResultsLoaded event derived from screenData and sent through the
 * given callbacks.
 */
package com.quanerex.android.cash_rails.map.presentation.map.composables.effects

import androidx.compose.runtime.MutableState
import com.google.android.gms.internal.mlkit_vision_common.B3
import com.quanerex.android.cash_rails.commons.SharedSignals
import com.quanerex.android.cash_rails.map.presentation.map.MapEvent
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.MapCallbacks
import com.quanerex.android.cash_rails.map.presentation.map.composables.state.ScreenData

internal fun mapReloadOnSignalAction(
    screenData: ScreenData,
    reloadPending: MutableState<Boolean>,
    callbacks: MapCallbacks
) {
    // Nothing is sent unless reloadPending is true; if B3.a returns null, no event goes out and
    // SharedSignals.mapReloadPending is left as it was.
    if (reloadPending.value) {
        B3.a(screenData)?.let {
            callbacks.onEvent(MapEvent.ResultsLoaded(it))
            // Clear the shared reload signal once the reload has been dispatched
            SharedSignals.mapReloadPending.value = false
        }
    }
}
