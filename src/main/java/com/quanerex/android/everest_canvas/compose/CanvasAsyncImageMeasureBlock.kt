/*
 * Provides one shared placement callback that places nothing on the scope it receives.
 */
package com.quanerex.android.everest_canvas.compose

import androidx.compose.ui.layout.Placeable

internal object CanvasAsyncImageMeasureBlock: Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        //no-op
    }
}
