package com.quanerex.android.andes.components.slider

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

/**
 * Class that invokes the [androidx.compose.ui.layout.Placeable.PlacementScope] parameter
 * @param firstPlaceable [androidx.compose.ui.layout.Placeable] of the first layer to place
 * @param firstX value of X position for the first layer
 * @param firstY value of Y position for the first layer
 * @param secondPlaceable [androidx.compose.ui.layout.Placeable] of the second layer to place
 * @param secondXFraction value of X position for the second layer, rounded when placed
 * @param secondY value of Y position for the second layer
 * @param thirdPlaceable [androidx.compose.ui.layout.Placeable] of the third layer to place
 * @param thirdXFraction value of X position for the third layer, rounded when placed
 * @param thirdY value of Y position for the third layer
 */
internal class RangeSliderLayoutPlacementWithFractions(
    private val firstPlaceable: Placeable,
    private val firstX: Int,
    private val firstY: Int,
    private val secondPlaceable: Placeable,
    private val secondXFraction: Float,
    private val secondY: Int,
    private val thirdPlaceable: Placeable,
    private val thirdXFraction: Float,
    private val thirdY: Int
) : (Placeable.PlacementScope) -> Unit {
    /**
     * The x positions stay fractional until this point and are rounded only when placed. The third
     * layer draws last, on top of the other two.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            firstPlaceable.placeRelative(x = firstX, y = firstY)
            // roundToInt picks the nearest pixel, with ties going up: 12.4 places at 12 and 12.5
            // at 13. A NaN fraction throws instead of placing.
            secondPlaceable.placeRelative(x = secondXFraction.roundToInt(), y = secondY)
            thirdPlaceable.placeRelative(x = thirdXFraction.roundToInt(), y = thirdY)
        }
    }
}
