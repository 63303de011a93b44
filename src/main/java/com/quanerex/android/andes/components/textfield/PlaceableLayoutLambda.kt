/*
 * Places the stored placeable at the origin, mirrored in right-to-left layouts by placeRelative;
 * both index branches do the same.
 */
package com.quanerex.android.andes.components.textfield

import androidx.compose.ui.layout.Placeable

internal class PlaceableLayoutLambda(
    private val inputPlaceable: Placeable,
    private val index: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        when (index) {
            0 -> p1.run { inputPlaceable.placeRelative(x = 0, y = 0) }
            else -> p1.run { inputPlaceable.placeRelative(x = 0, y = 0) }
        }
    }
}
