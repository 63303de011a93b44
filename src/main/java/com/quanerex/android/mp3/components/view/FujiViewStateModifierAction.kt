/*
 * Models two closed view-state actions, hiding and a shaped skeleton placeholder, with composable
 * factories returning them as the sealed type.
 */
package com.quanerex.android.mp3.components.view

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Internal representation of Actions from FujiViewStateModifiers.
 */
sealed class FujiViewStateModifierAction {

    object Hide : FujiViewStateModifierAction()

    /**
     * Data class, so skeletons with equal shapes compare equal.
     */
    data class Skeleton(val shape: Shape) : FujiViewStateModifierAction()

    companion object {

        /**
         * Without an argument, the shape is rounded using the theme's radius500 border.
         */
        @Composable
        fun skeleton(
            shape: Shape = RoundedCornerShape(FujiTheme.borders.radius500)
        ): FujiViewStateModifierAction = Skeleton(shape)

        /**
         * Every call returns the same Hide instance.
         */
        @Composable
        fun hide(): FujiViewStateModifierAction = Hide
    }
}
