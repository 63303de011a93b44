package com.quanerex.android.mp3.components.badge.pill

import androidx.compose.ui.text.TextStyle
import com.quanerex.android.mp3.foundations.FujiSpacing
import com.quanerex.android.mp3.foundations.FujiTypography

/**
 * Both sizes use the same text style. They differ only in padding: SMALL uses small/xxSmall and
 * MEDIUM uses medium/xSmall.
 */
enum class FujiBadgePillSize(
    internal val textSize: (FujiTypography) -> TextStyle,
    internal val spacing: (FujiSpacing) -> FujiBadgePillSpacing
) {
    SMALL(
        textSize = FujiTypography::internalComponentsXXSmallEmphasis,
        spacing = { spacing ->
            FujiBadgePillSpacing(spacing.small, spacing.xxSmall, spacing.xxSmall)
        }
    ),
    MEDIUM(
        textSize = FujiTypography::internalComponentsXXSmallEmphasis,
        spacing = { spacing ->
            FujiBadgePillSpacing(spacing.medium, spacing.xSmall, spacing.xSmall)
        }
    )
}
