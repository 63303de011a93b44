/*
 * Draws an icon as inline text content for a money amount; the class is itself a composable
 * function of a String, so it fits where such a lambda is expected.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.icon.AndesIcon

internal class IconInlineTextContent(
    private val icon: ImageVector,
    private val iconSize: AndesMoneyAmountSize
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(text: String) {
        // The text argument is unused; the icon's width comes from simpleSize and its height from
        // suffixSize.
        AndesIcon(
            icon = icon,
            null,
            size = DpSize(iconSize.simpleSize, iconSize.suffixSize)
        )
    }
}
