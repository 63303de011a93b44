/*
 * Describes the look of a shortcut's notification marker as a value: background colors for enabled
 * and disabled states, border width, size and four paddings. The constructor defaults leave every
 * dimension unspecified, while default() fills them from the theme and core tokens and so works
 * only inside composition. badgePillStyle() builds the badge pill by taking the current local pill
 * style, or the library default, and overriding its level, color and size. equals and hashCode
 * cover all seven properties, so two separately built instances with the same values compare
 * equal.
 */
package com.quanerex.android.andes.components.shortcut.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.BadgePillSize
import com.quanerex.android.andes.components.badge.BadgePillStyle
import com.quanerex.android.andes.components.badge.BadgeStyleLocals
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

class AndesShortcutNotification(
    val backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    val borderWidth: Dp = Dp.Unspecified,
    val size: DpSize = DpSize.Unspecified,
    val topPadding: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
) {

    companion object {

        /**
         * Built without composition, with AndesColorConfig.DEFAULT and unspecified dimensions;
         * callers that need themed values use default() instead.
         */
        val DEFAULT = AndesShortcutNotification()

        /**
         * Reads AndesTheme, so it must run during composition; the size is a square with
         * notificationSize on each side, and all four paddings share the small padding token.
         */
        @Composable
        internal fun default() = AndesShortcutNotification(
                backgroundColor = AndesColorConfig(
                        enabled = AndesTheme.colors.background.accent.loud.default,
                        disabled = AndesTheme.colors.background.accent.loud.disabled,
                ),
                borderWidth = CoreTokens.borderWidth,
                size = DpSize(CoreTokens.notificationSize, CoreTokens.notificationSize),
                topPadding = AndesTheme.spacing.padding.small,
                bottomPadding = AndesTheme.spacing.padding.small,
                startPadding = AndesTheme.spacing.padding.small,
                endPadding = AndesTheme.spacing.padding.small
            )
    }

    /**
     * Starts from the pill style provided through BadgeStyleLocals, or defaultStyle when none is
     * provided, then forces high hierarchy, the caution color and a medium size merged with
     * badgePadding on every side.
     */
    @Composable
    internal fun badgePillStyle(): BadgePillStyle =
        (BadgeStyleLocals.localPillStyle.current ?: BadgePillStyle.defaultStyle).copy(
            level = AndesBadgeHierarchy.HIGH,
            color = AndesBadgeColor.caution(),
            size = BadgePillSize.medium() merge BadgePillSize(
                paddingStart = CoreTokens.badgePadding,
                paddingEnd = CoreTokens.badgePadding,
                paddingTop = CoreTokens.badgePadding,
                paddingBottom = CoreTokens.badgePadding,
                innerSpacing = AndesTheme.sizes.horizontal.small,
                height = AndesTheme.sizes.vertical.small,
            )
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is AndesShortcutNotification) return false

        if (backgroundColor != other.backgroundColor) return false
        if (borderWidth != other.borderWidth) return false
        if (size != other.size) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (startPadding != other.startPadding) return false
        if (endPadding != other.endPadding) return false

        return true
    }

    /**
     * Folds in the same seven properties that equals compares, multiplying by 31 at each step, so
     * equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + borderWidth.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + startPadding.hashCode()
        result = 31 * result + endPadding.hashCode()
        return result
    }
}
