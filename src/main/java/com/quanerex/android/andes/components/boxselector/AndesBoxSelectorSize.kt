/*
 * Holds a width and two paddings as Dp, each unspecified unless given. The constructor is
 * internal, so outside code starts from Unspecified or from the group style constructor. default()
 * fixes the width at 32.dp and reads the paddings from the theme, so it needs composition. equals
 * and hashCode compare all three values, so two instances built separately with the same values
 * count as equal.
 */
package com.quanerex.android.andes.components.boxselector

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme

class AndesBoxSelectorSize internal constructor(
    val width: Dp = Dp.Unspecified,
    val horizontalPadding: Dp = Dp.Unspecified,
    val verticalPadding: Dp = Dp.Unspecified
) {

    companion object {
        val Unspecified = AndesBoxSelectorSize()

        @Composable
        internal fun default() = AndesBoxSelectorSize(
            width = 32.dp,
            horizontalPadding = AndesTheme.spacing.sizes.small,
            verticalPadding = AndesTheme.spacing.sizes.small
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBoxSelectorSize) return false
        if (width != other.width) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        return true
    }

    /**
     * Combines the three fields in the same order that equals compares them.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        return result
    }
}
