/*
 * Holds an icon size and a description text style, which are unset by default; defaultStyle fills
 * them with 12.dp and bodySmall for EmptyStateIconStyle.defaultStyle.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

data class EmptyStateTextStyle(
    val iconSize: Dp = Dp.Unspecified,
    val descriptionStyle: TextStyle = TextStyle.Default
) {

    companion object {
        val defaultStyle = EmptyStateTextStyle(
            iconSize = 12.dp,
            descriptionStyle = TypographyStyles.bodySmall,
        )
    }
}
