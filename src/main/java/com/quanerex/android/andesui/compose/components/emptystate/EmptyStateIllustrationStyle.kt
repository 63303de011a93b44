/*
 * Wraps EmptyStateDimensions as the illustration variant's style and layers two styles field by
 * field. In merge, the argument's specified values override the receiver's, so the receiver acts
 * as the base and order matters. Dp fields fall back to the receiver only when the argument's
 * value is Dp.Unspecified. Text styles combine through TextStyle.merge, and button sizes through
 * AndesButtonSize2.merge. The companion's defaultStyle fills every field from EmptyStateTokens.
 */
package com.quanerex.android.andesui.compose.components.emptystate

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize2

data class EmptyStateIllustrationStyle(val size: EmptyStateDimensions){
    
    // Secondary constructor with individual parameters
    constructor(
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        titleStyle: TextStyle = TextStyle.Default,
        spacingTitle: Dp = Dp.Unspecified,
        spacingDescription: Dp = Dp.Unspecified,
        spacingButton: Dp = Dp.Unspecified,
        descriptionStyle: TextStyle = TextStyle.Default,
        buttonSize: AndesButtonSize2 = AndesButtonSize2.DEFAULT,
    ) : this(
        EmptyStateDimensions(
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
            spacingTitle = spacingTitle,
            spacingDescription = spacingDescription,
            spacingButton = spacingButton,
            titleStyle = titleStyle,
            descriptionStyle = descriptionStyle,
            buttonSize = buttonSize
        )
    )

    /**
     * Returns a new style and leaves both inputs unchanged. For example, a receiver with
     * paddingTop 320.dp merged with an argument whose paddingTop is unspecified keeps 320.dp,
     * while an argument with paddingTop 24.dp yields 24.dp.
     */
    fun merge(other: EmptyStateIllustrationStyle): EmptyStateIllustrationStyle {
        val currentSize = size
        val otherSize = other.size

        val mergedSize = EmptyStateDimensions(
            paddingTop = if (!otherSize.paddingTop.isUnspecified) otherSize.paddingTop else currentSize.paddingTop,
            paddingBottom = if (!otherSize.paddingBottom.isUnspecified) otherSize.paddingBottom else currentSize.paddingBottom,
            spacingTitle = if (!otherSize.spacingTitle.isUnspecified) otherSize.spacingTitle else currentSize.spacingTitle,
            spacingDescription = if (!otherSize.spacingDescription.isUnspecified) otherSize.spacingDescription else currentSize.spacingDescription,
            spacingButton = if (!otherSize.spacingButton.isUnspecified) otherSize.spacingButton else currentSize.spacingButton,
            titleStyle = currentSize.titleStyle.merge(otherSize.titleStyle),
            descriptionStyle = currentSize.descriptionStyle.merge(otherSize.descriptionStyle),
            buttonSize = currentSize.buttonSize.merge(otherSize.buttonSize)
        )
        return EmptyStateIllustrationStyle(mergedSize)
    }
    
    
    companion object {
        /**
         * This resolves to paddingTop 320.dp, paddingBottom 80.dp, title spacing 16.dp,
         * description spacing 8.dp and button spacing 16.dp.
         */
        val defaultStyle = EmptyStateIllustrationStyle(
            paddingTop = EmptyStateTokens.maxWidth,
            paddingBottom = EmptyStateTokens.minHeight,
            spacingTitle = EmptyStateTokens.spacingLarge,
            spacingDescription = EmptyStateTokens.spacingSmall,
            spacingButton =EmptyStateTokens.spacingMedium,
            titleStyle = EmptyStateTokens.titleStyle,
            descriptionStyle = EmptyStateTokens.descriptionStyle,
            buttonSize = EmptyStateTokens.buttonStyle
        )
    }
    
}
