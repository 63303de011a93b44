/*
 * Fixed design values read by EmptyStateIllustrationStyle.defaultStyle for its padding, spacing,
 * title and description typography, and button size.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles

object EmptyStateTokens {
    /**
     * Read as the default paddingTop; minHeight below is read as the default paddingBottom.
     */
    val maxWidth: Dp = 320.dp
    val minHeight: Dp = 80.dp
    
    // Spacing
    val spacingLarge: Dp = 16.dp
    val spacingSmall: Dp = 8.dp
    /**
     * Has the same 16.dp value as spacingLarge; the two are kept separate and feed the button and
     * title gaps.
     */
    val spacingMedium: Dp = 16.dp
    
    // Typography
    val titleStyle: TextStyle = TypographyStyles.bodyMedium.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp
    )
    
    /**
     * Currently identical to titleStyle: bodyMedium in SemiBold weight with a 16.sp line height.
     */
    val descriptionStyle: TextStyle = TypographyStyles.bodyMedium.copy(
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp
    )
    
    // Button
    val buttonStyle = AndesButtonSize2.defaults()
}
