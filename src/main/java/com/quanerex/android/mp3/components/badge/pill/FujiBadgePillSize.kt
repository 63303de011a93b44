package com.quanerex.android.mp3.components.badge.pill

import androidx.compose.ui.unit.Dp
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.foundations.Borders
import com.quanerex.android.mp3.foundations.Spacing

/**
 * Both sizes use the same text style and fully rounded corners. They differ only in padding:
 * SMALL uses small/xxSmall steps (spacing150 and spacing050) and MEDIUM uses medium/xSmall steps
 * (spacing200 and spacing100), read from the theme spacing.
 */
enum class FujiBadgePillSize(
    internal val textStyle: FujiTypographyToken,
    internal val spacing: (Spacing) -> FujiBadgePillSpacing,
    internal val radius: (Borders) -> Dp,
) {
    SMALL(
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_XXSMALL_EMPHASIS,
        spacing = { spacing ->
            FujiBadgePillSpacing(spacing.spacing150, spacing.spacing050, spacing.spacing050)
        },
        radius = Borders::radiusFull,
    ),
    MEDIUM(
        textStyle = FujiTypographyToken.INTERNAL_COMPONENTS_XXSMALL_EMPHASIS,
        spacing = { spacing ->
            FujiBadgePillSpacing(spacing.spacing200, spacing.spacing100, spacing.spacing100)
        },
        radius = Borders::radiusFull,
    )
}

/**
 * Paddings of a pill badge: around its content, and between its icon and its text.
 */
internal data class FujiBadgePillSpacing(
    val horizontal: Dp,
    val vertical: Dp,
    val internal: Dp,
)
