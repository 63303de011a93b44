package com.quanerex.android.andes.components.helper

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Colour information for Andes Helper.
 */
class AndesHelperColor internal constructor(
    /**
     * The color of the text for this type of helper.
     */
    val color: Color = Color.Unspecified,

    /**
     * The badge color for this type of helper.
     */
    val badgeColor: AndesBadgeColor = AndesBadgeColor.Unspecified
) {
    /**
     * Only PARENT uses this helper's own color. Every other hierarchy, CHILD included, gets the
     * theme's badge text color.
     */
    @Composable
    internal fun getTextColor(emphasis: AndesHelperHierarchy): Color {
        return if (emphasis == AndesHelperHierarchy.PARENT) {
            color
        } else {
            if (emphasis == AndesHelperHierarchy.CHILD) {
                AndesTheme.colors.badgeColors.textColor
            } else {
                AndesTheme.colors.badgeColors.textColor
            }
        }
    }

    /**
     * Value equality on color and badgeColor, matched by hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesHelperColor) return false

        return color == other.color &&
            badgeColor == other.badgeColor
    }

    override fun hashCode(): Int {
        var result = color.hashCode()
        result = 31 * result + badgeColor.hashCode()
        return result
    }

    /**
     * Instances come from here or from a style merge. defaultColor holds unspecified
     * values and needs no composition. The factories are Composable because they read AndesTheme.
     */
    companion object {

        /**
         * Default colour configuration.
         */
        val defaultColor = AndesHelperColor(
            color = Color.Unspecified,
            badgeColor =
            AndesBadgeColor.Unspecified
        )

        /**
         * Creates a color configuration for an informative helper
         */
        @Composable
        fun informative(): AndesHelperColor {
            // Text color and badge color both come from the same feedback kind, informative.
            val color = AndesHelperColor(
                color = AndesTheme.colors.semanticColors.feedback.informative,
                badgeColor =
                AndesBadgeColor.informative()
            )

            return color
        }

        /**
         * Creates a color configuration for a positive helper
         */
        @Composable
        fun positive(): AndesHelperColor {
            val color = AndesHelperColor(
                color = AndesTheme.colors.semanticColors.feedback.positive,
                badgeColor =
                AndesBadgeColor.positive()
            )

            return color
        }

        /**
         * Creates a color configuration for a caution helper
         */
        @Composable
        fun caution(): AndesHelperColor {
            val color = AndesHelperColor(
                color = AndesTheme.colors.semanticColors.feedback.caution,
                badgeColor =
                AndesBadgeColor.caution()
            )

            return color
        }

        /**
         * Creates a color configuration for a negative helper
         */
        @Composable
        fun negative(): AndesHelperColor {
            val color = AndesHelperColor(
                color = AndesTheme.colors.semanticColors.feedback.negative,
                badgeColor =
                AndesBadgeColor.negative()
            )

            return color
        }
    }
}
