/*
 * Wraps the group size in a mergeable style, where map lets another style replace the gap only
 * when that style specifies one.
 */
package com.quanerex.android.andes.components.fabgrouped

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.commons.Mapper

internal data class AndesFabGroupedStyle(val size: AndesFabGroupedSize): Mapper<AndesFabGroupedStyle> {

    /**
     * Convenience constructor that takes a raw gap. Called with no argument, it builds Zero.
     */
    constructor(size: Dp = Dp.Unspecified) : this(AndesFabGroupedSize(size))

    override fun map(other: Mapper<AndesFabGroupedStyle>): AndesFabGroupedStyle {
        other as AndesFabGroupedStyle
        var mySize = this.size

        // An unspecified size in [other] keeps this style's size.
        if (other.size != AndesFabGroupedSize.Zero) {
            // For example, this 8.dp with other 16.dp gives 16.dp, while other Unspecified (NaN)
            // keeps 8.dp.
            mySize = mySize.copy(size = other.size.size.takeIf { !it.value.isNaN() } ?: mySize.size.value.dp)
        }

        return AndesFabGroupedStyle(mySize)
    }

    companion object {
        @Composable
        internal fun default() = AndesFabGroupedStyle(
            size = AndesFabGroupedSize.default()
        )

        val Zero: AndesFabGroupedStyle = AndesFabGroupedStyle()
    }
}
