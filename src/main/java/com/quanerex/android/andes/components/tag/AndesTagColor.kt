/*
 * Builds the colour sets for a tag and picks its background colour from the tag's state.
 * AndesTagColor holds one AndesColorConfig each for the background, border, text, close icon and
 * icon, plus a plain tagColor. The composable factories in the companion read AndesTheme.colors,
 * so they can only be called during composition. The accent, positive, caution and negative sets
 * share the same background, text, icon and close-icon configs. They differ only in the enabled
 * and pressed border tokens and in tagColor. getBackgroundColor is called at draw time to turn
 * selection and press state into one Color.
 */
package com.quanerex.android.andes.components.tag

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * Every field defaults to Unspecified, so a tag built without a factory carries no colours.
 * Because it is a data class, callers can start from a factory result and replace one field with
 * copy().
 */
data class AndesTagColor(
    val backgroundColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val borderColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val textColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val closeIconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val iconColor: AndesColorConfig = AndesColorConfig.Unspecified,
    val tagColor: Color = Color.Unspecified,
) {
    /**
     * The factories build a new instance on each call from whatever theme is current, while
     * Default is built once.
     */
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesTagColor get() = Default

        /**
         * Default is built once with every field left Unspecified. The DEFAULT getter returns this
         * same instance on every read, and Java callers reach it through getDEFAULTSynonym().
         */
        val Default = AndesTagColor()

        /**
         * Each state keeps the primary background, while the border, text and icon switch to the
         * theme's focused tokens when focused. Only the border's enabled and pressed tokens mark
         * this as the accent variant.
         */
        @Composable
        fun accent(): AndesTagColor {
            val backgroundColor = AndesColorConfig(
                enabled = AndesTheme.colors.background.primary,
                pressed = AndesTheme.colors.background.primary,
                focused = AndesTheme.colors.background.primary,
            )
            // Enabled and pressed share the accent border, so pressing an accent tag does not
            // change its outline; only focus does.
            val borderColor = AndesColorConfig(
                enabled = AndesTheme.colors.border.accent,
                pressed = AndesTheme.colors.border.accent,
                focused = AndesTheme.colors.border.focused,
            )
            val textColor = AndesColorConfig(
                enabled = AndesTheme.colors.text.primary,
                pressed = AndesTheme.colors.text.primary,
                focused = AndesTheme.colors.text.focused,
            )
            val iconColor = AndesColorConfig(
                enabled = AndesTheme.colors.icon.primary,
                pressed = AndesTheme.colors.icon.primary,
                focused = AndesTheme.colors.icon.focused,
            )
            // The close icon config comes from the shared private helper, so all four variants
            // style the close icon the same way.
            val closeIconColor = closeIconColor()
            // tagColor (the tag's shadow colour) follows the variant's palette colour.
            val tagColor = AndesTheme.colors.accent.primary

            return AndesTagColor(
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                textColor = textColor,
                closeIconColor = closeIconColor,
                iconColor = iconColor,
                tagColor = tagColor,
            )
        }

        /**
         * Named arguments make the order of the local configs irrelevant, so building the border
         * first here gives the same fields as in accent().
         */
        @Composable
        fun positive(): AndesTagColor {
            val borderColor = AndesColorConfig(
                enabled = AndesTheme.colors.feedback.border.positive,
                pressed = AndesTheme.colors.feedback.border.positive,
                focused = AndesTheme.colors.border.focused,
            )
            val backgroundColor = AndesColorConfig(
                enabled = AndesTheme.colors.background.primary,
                pressed = AndesTheme.colors.background.primary,
                focused = AndesTheme.colors.background.primary,
            )
            val textColor = AndesColorConfig(
                enabled = AndesTheme.colors.text.primary,
                pressed = AndesTheme.colors.text.primary,
                focused = AndesTheme.colors.text.focused,
            )
            val iconColor = AndesColorConfig(
                enabled = AndesTheme.colors.icon.primary,
                pressed = AndesTheme.colors.icon.primary,
                focused = AndesTheme.colors.icon.focused,
            )
            val closeIconColor = closeIconColor()
            // The plain positive feedback colour is taken as-is rather than wrapped in an
            // AndesColorConfig, so it does not vary with state.
            val tagColor = AndesTheme.colors.feedback.positive
            return AndesTagColor(
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                textColor = textColor,
                closeIconColor = closeIconColor,
                iconColor = iconColor,
                tagColor = tagColor,
            )
        }

        /**
         * Differs from positive() and negative() only in the caution border tokens and the
         * tagColor source.
         */
        @Composable
        fun caution(): AndesTagColor {
            val backgroundColor = AndesColorConfig(
                enabled = AndesTheme.colors.background.primary,
                pressed = AndesTheme.colors.background.primary,
                focused = AndesTheme.colors.background.primary,
            )
            val borderColor = AndesColorConfig(
                enabled = AndesTheme.colors.feedback.border.caution,
                pressed = AndesTheme.colors.feedback.border.caution,
                focused = AndesTheme.colors.border.focused,
            )
            val textColor = AndesColorConfig(
                enabled = AndesTheme.colors.text.primary,
                pressed = AndesTheme.colors.text.primary,
                focused = AndesTheme.colors.text.focused,
            )
            val iconColor = AndesColorConfig(
                enabled = AndesTheme.colors.icon.primary,
                pressed = AndesTheme.colors.icon.primary,
                focused = AndesTheme.colors.icon.focused,
            )
            val closeIconColor = closeIconColor()
            // Unlike positive and negative, caution takes its tagColor from the feedback icon
            // group's cautionLoud token instead of a base feedback colour.
            val tagColor = AndesTheme.colors.feedback.icon.cautionLoud
            return AndesTagColor(
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                textColor = textColor,
                closeIconColor = closeIconColor,
                iconColor = iconColor,
                tagColor = tagColor,
            )
        }

        /**
         * Same structure as positive(), with the negative feedback border and colour swapped in.
         */
        @Composable
        fun negative(): AndesTagColor {
            val backgroundColor = AndesColorConfig(
                enabled = AndesTheme.colors.background.primary,
                pressed = AndesTheme.colors.background.primary,
                focused = AndesTheme.colors.background.primary,
            )
            val borderColor = AndesColorConfig(
                enabled = AndesTheme.colors.feedback.border.negative,
                pressed = AndesTheme.colors.feedback.border.negative,
                focused = AndesTheme.colors.border.focused,
            )
            val textColor = AndesColorConfig(
                enabled = AndesTheme.colors.text.primary,
                pressed = AndesTheme.colors.text.primary,
                focused = AndesTheme.colors.text.focused,
            )
            val iconColor = AndesColorConfig(
                enabled = AndesTheme.colors.icon.primary,
                pressed = AndesTheme.colors.icon.primary,
                focused = AndesTheme.colors.icon.focused,
            )
            val closeIconColor = closeIconColor()
            val tagColor = AndesTheme.colors.feedback.negative
            return AndesTagColor(
                backgroundColor = backgroundColor,
                borderColor = borderColor,
                textColor = textColor,
                closeIconColor = closeIconColor,
                iconColor = iconColor,
                tagColor = tagColor,
            )
        }

        /**
         * This is the only config whose enabled and pressed values come from separate tokens,
         * interactive.closeIcon.enabled and .pressed. Pressing therefore changes the close icon
         * colour while the other configs stay the same.
         */
        @Composable
        private fun closeIconColor(): AndesColorConfig {
            val closeIconColor = AndesColorConfig(
                enabled = AndesTheme.colors.interactive.closeIcon.enabled,
                pressed = AndesTheme.colors.interactive.closeIcon.pressed,
                focused = AndesTheme.colors.icon.focused,
            )
            return closeIconColor
        }
    }

    /**
     * Branch order matters: the second branch is reached only when selected and pressed are both
     * true, because the first branch has already handled selected and not pressed. For example,
     * selected = false and pressed = true goes to the last branch as getColorByState(true,
     * interactionSource).
     */
    @Composable
    internal fun getBackgroundColor(
        selected: Boolean,
        pressed: Boolean,
        interactionSource: MutableInteractionSource,
    ): Color {
        /**
         *  A selected tag that is not pressed resolves the unpressed state color,
         *  a selected and pressed tag uses the focused color,
         *  otherwise the color follows the pressed state.
         */
        return when {
            // Passes false even if interactionSource reports a press, so a selected tag is
            // resolved as unpressed here.
            selected && !pressed -> backgroundColor.getColorByState(false, interactionSource)
            // Reads the focused field directly without consulting interactionSource. With any of
            // the four factory sets this gives background.primary, the same colour as the other
            // states.
            selected -> backgroundColor.focused
            else -> backgroundColor.getColorByState(pressed, interactionSource)
        }
    }
}
