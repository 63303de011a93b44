/*
 * Holds button hierarchy and spacing for a carousel's leading and trailing center controls.
 * DEFAULT uses the hierarchies' DEFAULT with zero spacing and needs no composition. The composable
 * default() picks loud hierarchies and small spacing for both sides.
 */
package com.quanerex.android.andes.components.carousel

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSpacing

data class AndesCarouselColor constructor(
    val leadingCenterControlHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val trailingCenterControlHierarchy: AndesButtonHierarchy2 = AndesButtonHierarchy2.DEFAULT,
    val leadingSpacing: AndesButtonSpacing = AndesButtonSpacing(0),
    val trailingSpacing: AndesButtonSpacing = AndesButtonSpacing(0)
) {

    companion object {

        val DEFAULT = AndesCarouselColor()

        @Composable
        fun default(): AndesCarouselColor {
            return AndesCarouselColor(
                leadingCenterControlHierarchy = AndesButtonHierarchy2.loud(),
                trailingCenterControlHierarchy = AndesButtonHierarchy2.loud(),
                leadingSpacing = AndesButtonSpacing.SmallSpacing,
                trailingSpacing = AndesButtonSpacing.SmallSpacing
            )
        }
    }
}
