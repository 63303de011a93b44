package com.quanerex.android.andes.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 *  AndesOnBoardingColor holds the color style of an AndesOnBoarding component.
 *
 *  You can set the following parameters:
 *
 *  @param colorValue Color value, [Color.Unspecified] when not set.
 */
class AndesOnBoardingColor (
    val colorValue: Color = Color.Unspecified
) {

    /**
     * Equality rests on colorValue alone, so two instances holding the same color are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndesOnBoardingColor) return false

        if (colorValue != other.colorValue) return false

        return true
    }

    override fun hashCode(): Int {
        return colorValue.hashCode()
    }

    /**
     * defaultColor stays Unspecified, so a merge falls back to the other side; default() resolves
     * to White.
     */
    companion object {

        val defaultColor = AndesOnBoardingColor()
        @Composable
        internal fun default() = AndesOnBoardingColor(
            colorValue = Color.White
        )
    }
}
