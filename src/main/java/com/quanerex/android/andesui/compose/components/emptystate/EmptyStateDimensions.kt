/*
 * Holds the spacing, text styles and button size of an empty state's illustration layout, with a
 * baseline whose every field is unset so that merging falls through to the other style's values.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2

data class EmptyStateDimensions(
    val paddingTop: Dp,
    val paddingBottom: Dp,
    val spacingTitle: Dp,
    val spacingDescription: Dp,
    val spacingButton: Dp,
    val titleStyle: TextStyle,
    val descriptionStyle: TextStyle,
    val buttonSize: AndesButtonSize2,
) {
    companion object {
        /**
         * Dp.Unspecified makes EmptyStateIllustrationStyle.merge keep the other side's padding and
         * spacing. TextStyle.Default adds nothing when passed to TextStyle.merge, so this value
         * acts as a neutral base rather than a usable layout.
         */
        val defaultStyle = EmptyStateDimensions(
            paddingTop = Dp.Unspecified,
            paddingBottom = Dp.Unspecified,
            spacingTitle = Dp.Unspecified,
            spacingDescription = Dp.Unspecified,
            spacingButton = Dp.Unspecified,
            titleStyle = TextStyle.Default,
            descriptionStyle = TextStyle.Default,
            buttonSize = AndesButtonSize2.DEFAULT,

            )
    }
}
