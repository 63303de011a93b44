/*
 * Function objects for Compose lambdas. One sets alpha and uniform scale on a graphics layer; the
 * other two turn two floats into an IntOffset and ignore density.
 */
package com.quanerex.android.andes.components.modal

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

private class ModalTransformLambda(private val firstValue: Float, private val secondValue: Float) :
    (GraphicsLayerScope) -> Unit {
    /**
     * firstValue sets alpha; secondValue scales both axes equally, so proportions are kept.
     */
    override fun invoke(gls: GraphicsLayerScope) {
        gls.alpha = firstValue
        gls.scaleX = secondValue
        gls.scaleY = secondValue
    }
}

// Horizontal offset of the first value, shifted left by half of the second value.
private class ModalCenteredOffsetLambda(private val firstValue: Float, private val secondValue: Float) :
    (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val half = secondValue / 2
        // toInt truncates toward zero, so first 10.7 and second 5 give 8.2, which becomes x = 8.
        return IntOffset((firstValue - half).toInt(), 0)
    }
}

private class ModalRoundedOffsetLambda(private val firstValue: Float, private val secondValue: Float) :
    (Density) -> IntOffset {
    /**
     * roundToInt rounds ties upward, so 2.5 gives 3 and -2.5 gives -2; NaN throws.
     */
    override fun invoke(density: Density): IntOffset =
        IntOffset(firstValue.roundToInt(), secondValue.roundToInt())
}
