/*
 * Wraps a button group size as a style that can be layered onto another style through map.
 */
package com.quanerex.android.andes.components.buttongroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.takeOrElse
import com.quanerex.android.andes.components.commons.Mapper

data class AndesButtonGroupStyle(
    val size: AndesButtonGroupSize = AndesButtonGroupSize.Default
) : Mapper<AndesButtonGroupStyle> {
    private constructor(
        spacing: Dp = Dp.Unspecified
    ) : this(
        AndesButtonGroupSize(
            spacing = spacing
        )
    )

    /**
     * Button sizes combine through merge. Spacing takes other's value when it is specified and
     * keeps this one otherwise, so applying other with 8.dp onto this with 16.dp gives 8.dp.
     */
    override fun map(other: AndesButtonGroupStyle): AndesButtonGroupStyle {
        return AndesButtonGroupStyle(
            AndesButtonGroupSize(
                buttonSize = size.buttonSize.merge(other.size.buttonSize),
                spacing = other.size.spacing.takeOrElse { size.spacing }
            )
        )
    }

    companion object {
        /**
         * Unlike default(), this holds only unspecified values and needs no composition.
         */
        val Default = AndesButtonGroupStyle(AndesButtonGroupSize.Default)

        @Composable
        internal fun default() = AndesButtonGroupStyle(
            AndesButtonGroupSize.default()
        )
    }
}
