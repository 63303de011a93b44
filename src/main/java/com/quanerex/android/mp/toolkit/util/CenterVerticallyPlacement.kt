/*
 * Places a measured child at the left edge and shifts it down by half the amount its height
 * exceeds the maximum height, never by a negative amount.
 */
package com.quanerex.android.mp.toolkit.util

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.Constraints

class CenterVerticallyPlacement(
    val placeable: Placeable,
    val constraints: Constraints,
    val id: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        with(scope) {
            // For example, height 100 and maxHeight 60 give y = 20, while height 50 gives -5 after
            // integer division, which is raised to 0.
            placeable.placeRelative(
                x = 0,
                y = ((placeable.height - constraints.maxHeight) / 2).coerceAtLeast(0)
            )
        }
    }
}
