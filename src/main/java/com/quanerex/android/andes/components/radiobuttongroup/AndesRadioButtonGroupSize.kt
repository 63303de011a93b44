package com.quanerex.android.andes.components.radiobuttongroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * [AndesRadioButtonGroupSize] it contains information about the distribution of the available space for the [AndesRadioButtonGroup].
 *
 * @property paddingStart the value of the start padding
 * @property paddingTop the value of the top padding
 * @property paddingEnd the value of the end padding
 * @property paddingBottom the value of the bottom padding
 */
class AndesRadioButtonGroupSize(
    val paddingStart: Dp = Dp.Unspecified,
    val paddingTop: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val paddingBottom: Dp = Dp.Unspecified

) {

    /**
     * Reading AndesTheme makes default() callable only from composition. Start takes the theme's
     * start padding, while top, end and bottom all take the base padding.
     */
    companion object {

        /**
         * Default size of the component, you should consider to use this value in most cases
         */
        @Composable
        internal fun default(): AndesRadioButtonGroupSize = AndesRadioButtonGroupSize(
            paddingStart = AndesTheme.spacing.padding.start,
            paddingTop = AndesTheme.spacing.padding.base,
            paddingEnd = AndesTheme.spacing.padding.base,
            paddingBottom = AndesTheme.spacing.padding.base
        )
    }

    /**
     * Compares two AndesRadioButtonGroupSize objects to see if they are the same.
     *
     * @param other another AndesRadioButtonGroup to compare with
     * @return true if two AndesRadioButtonGroup objects are the same
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AndesRadioButtonGroupSize) return false

        // Equality covers exactly the four paddings. A field added to the class must join this
        // chain and hashCode together.
        if (paddingStart != other.paddingStart) return false
        if (paddingTop != other.paddingTop) return false
        if (paddingEnd != other.paddingEnd) return false
        if (paddingBottom != other.paddingBottom) return false

        return true
    }

    /**
     * [hashCode] so data structures relies on [hashCode] to differentiate the state of objects can work properly.
     *
     * @return [Int] with the hashCode of the object
     */
    override fun hashCode(): Int {
        // Hashes the same four paddings in the same order as equals, so equal sizes always hash
        // alike. Each step multiplies the running value by 31 before adding the next field, so
        // swapping two paddings usually changes the result.
        var result = paddingStart.hashCode()
        result = 31 * result + paddingTop.hashCode()
        result = 31 * result + paddingEnd.hashCode()
        result = 31 * result + paddingBottom.hashCode()
        return result
    }
}
