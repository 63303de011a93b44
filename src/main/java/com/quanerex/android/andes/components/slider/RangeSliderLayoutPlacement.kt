package com.quanerex.android.andes.components.slider

import androidx.compose.ui.layout.Placeable

/**
 * Class that invokes the [androidx.compose.ui.layout.Placeable.PlacementScope] parameter
 * @param firstPlaceable [androidx.compose.ui.layout.Placeable] of the first layer to place
 * @param firstX value of X position for the first layer
 * @param firstY value of Y position for the first layer
 * @param secondPlaceable [androidx.compose.ui.layout.Placeable] of the second layer to place
 * @param secondX value of X position for the second layer
 * @param secondY value of Y position for the second layer
 */
internal class RangeSliderLayoutPlacement(
    private val firstPlaceable: Placeable,
    private val firstX: Int,
    private val firstY: Int,
    private val secondPlaceable: Placeable,
    private val secondX: Int,
    private val secondY: Int
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Placement order decides drawing order when z-index is equal, so the second layer draws over
     * the first where they overlap.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so x is measured from the start
            // edge.
            firstPlaceable.placeRelative(x = firstX, y = firstY)
            secondPlaceable.placeRelative(x = secondX, y = secondY)
        }
    }
}
