package com.quanerex.android.andes.components.message

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.textlink.TextlinkBackgroundColors
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * This class is responsible for handling the color of the Message.
 */
class AndesMessageColor(

    /**
     * Color of the message texts.
     */
    val textColor: Color = Color.Unspecified,

    /**
     * Background color of the message.
     */
    val backgroundColor: Color = Color.Unspecified,

    /**
     * Border color of the message.
     */
    val borderColor: Color = Color.Unspecified,

    /**
     * Icon color of the message.
     */
    val iconColor: Color = Color.Unspecified,

    /**
     * Color of the text links in the message.
     */
    val linkColor: Color = Color.Unspecified,

    /**
     * Color of the actions (text actions) in the message.
     */
    val actionsColor: Color = Color.Unspecified,

    /**
     * Color of the close button.
     */
    val closeColor: Color = Color.Unspecified,

    /**
     * Divider color of the message.
     */
    val dividerColor: Color = Color.Unspecified
) {

    /**
     * Color must be referenced internally to get the BadgeIconColor
     *
     * @see AndesMessageColor
     */
    @Composable
    internal fun getBadgeIconColor(hierarchy: AndesMessageHierarchy): AndesBadgeColor = when (this) {
        // Branches compare with the structural equals below, so a color matches only when all
        // eight fields equal a factory result. Branches are tried in order, and any custom color
        // or Default falls through to informative.
        informative() -> AndesBadgeColor.informative()
        positive() -> AndesBadgeColor.positive()
        caution() -> AndesBadgeColor.caution()
        negative() -> {
            if (hierarchy == AndesMessageHierarchy.EMPHASIZED) {
                // Emphasized negative takes the badge background from this color's closeColor and
                // the badge icon from its dividerColor instead of the plain negative badge
                // palette.
                AndesBadgeColor.negative().copy(backgroundColor = closeColor, iconColor = dividerColor)
            } else {
                AndesBadgeColor.negative()
            }
        }
        else -> AndesBadgeColor.informative()
    }

    /**
     * Color must be referenced internally to get the ButtonBackgroundType
     *
     * @see AndesMessageColor
     */
    @Composable
    internal fun getActionsBackgroundType(hierarchy: AndesMessageHierarchy) =
        if (hierarchy == AndesMessageHierarchy.EMPHASIZED && this == negative()) {
            // Only emphasized negative gets the inverse button style; every other color and
            // hierarchy, custom colors included, uses the default.
            AndesButtonDefaults.ON_FILL_INVERSE
        } else {
            AndesButtonDefaults.DEFAULT
        }

    /**
     * Color must be referenced internally to get the TextLinkBackgroundType
     *
     * @see AndesMessageColor
     */
    @Composable
    internal fun getTextLinkBackgroundType(hierarchy: AndesMessageHierarchy) =
        if (hierarchy == AndesMessageHierarchy.EMPHASIZED && this == negative()) {
            // Uses the same condition as getActionsBackgroundType, so text links and actions
            // switch style together.
            TextlinkBackgroundColors.onFillInverse()
        } else {
            TextlinkBackgroundColors.default()
        }

    /**
     * Helper for calculating the color for a narrow range of configurations.
     */
    internal fun resolveColor(hierarchy: AndesMessageHierarchy) = when {
        // Subtle, or a color with no background such as caution(), yields linkColor; e.g.
        // emphasized negative() yields its backgroundColor, subtle negative() its linkColor.
        hierarchy == AndesMessageHierarchy.SUBTLE ||
            backgroundColor == Color.Unspecified -> this.linkColor
        else -> this.backgroundColor
    }

    /**
     * Structural equality is required because each factory call builds a new instance, so the when
     * in getBadgeIconColor and the == negative() checks would never match by reference.
     */
    @Suppress("LongMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMessageColor) return false

        return textColor == other.textColor &&
            backgroundColor == other.backgroundColor &&
            borderColor == other.borderColor &&
            iconColor == other.iconColor &&
            linkColor == other.linkColor &&
            actionsColor == other.actionsColor &&
            closeColor == other.closeColor &&
            dividerColor == other.dividerColor
    }

    @Suppress("LongMethod")
    override fun hashCode(): Int {
        // Hashes the same eight fields as equals, so equal colors give equal hash codes.
        var result = textColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + linkColor.hashCode()
        result = 31 * result + actionsColor.hashCode()
        result = 31 * result + closeColor.hashCode()
        result = 31 * result + dividerColor.hashCode()
        return result
    }

    /**
     * The factories read AndesTheme, so they are composable and return a new instance per call;
     * Default is plain, leaves every field Unspecified and matches none of them.
     */
    companion object {

        /**
         * Default colors to be used in the [AndesMessageColor]
         */
        val Default: AndesMessageColor = AndesMessageColor()

        /**
         * Retrieve [caution] feedback color used in [AndesMessageColor].
         *
         * @return color for [AndesMessageColor].
         *
         * @see AndesMessageColor
         */
        @Composable
        fun caution() = AndesMessageColor(
            iconColor = AndesTheme.colors.feedback.icon.cautionLoud,
            linkColor = AndesTheme.colors.feedback.fill.informativeLoud,
            actionsColor = AndesTheme.colors.feedback.border.informativeLoud
        )

        /**
         * Retrieve [informative] feedback color used in [AndesMessageColor].
         *
         * @return color for [AndesMessageColor].
         *
         * @see AndesMessageColor
         */
        @Composable
        fun informative() = AndesMessageColor(
            iconColor = AndesTheme.colors.feedback.icon.informativeLoud,
            linkColor = AndesTheme.colors.feedback.fill.informativeLoud,
            actionsColor = AndesTheme.colors.feedback.border.informativeLoud
        )

        /**
         * Retrieve [negative] feedback color used in [AndesMessageColor].
         *
         * @return color for [AndesMessageColor].
         *
         * @see AndesMessageColor
         */
        @Composable
        fun negative() = AndesMessageColor(
            textColor = AndesTheme.colors.feedback.icon.negativeQuietOnFill,
            backgroundColor = AndesTheme.colors.feedback.fill.negativeLoud,
            borderColor = AndesTheme.colors.feedback.border.negativeLoud,
            iconColor = AndesTheme.colors.feedback.icon.negativeLoudOnFill,
            linkColor = AndesTheme.colors.feedback.fill.informativeLoud,
            actionsColor = AndesTheme.colors.feedback.border.informativeLoud,
            closeColor = AndesTheme.colors.feedback.icon.negativeLoudOnFill,
            dividerColor = AndesTheme.colors.feedback.icon.negativeLoud
        )

        /**
         * Retrieve [positive] feedback color used in [AndesMessageColor].
         *
         * @return color for [AndesMessageColor].
         *
         * @see AndesMessageColor
         */
        @Composable
        fun positive() = AndesMessageColor(
            iconColor = AndesTheme.colors.feedback.icon.positiveLoud,
            linkColor = AndesTheme.colors.feedback.fill.informativeLoud,
            actionsColor = AndesTheme.colors.feedback.border.informativeLoud
        )

    }
}
