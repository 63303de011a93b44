/*
 * An immutable colour set for the accordion. It holds five plain colours, a background config that
 * covers the resting, pressed and disabled states, and colours for the nested expandable section.
 * Two sources exist. DEFAULT and Unspecified come from the constructor defaults and leave every
 * colour Unspecified. default() is composable and fills each slot from AndesTheme and CoreTokens.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionColor
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

@Immutable
data class AndesAccordionColor(
    internal val primaryColor: Color = Color.Unspecified,
    internal val secondaryColor: Color = Color.Unspecified,
    internal val borderColor: Color = Color.Unspecified,
    internal val iconColor: Color = Color.Unspecified,
    internal val dividerColor: Color = Color.Unspecified,
    internal val backgroundColor: AndesColorConfig = AndesColorConfig.DEFAULT,
    internal val expandableColor: AndesExpandableSectionColor = AndesExpandableSectionColor.DEFAULT,
) {
    companion object {
        /** The same as [DEFAULT]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesAccordionColor get() = DEFAULT

        /**
         * Each Color is Unspecified, and the two nested configs use their own DEFAULT instances.
         */
        val DEFAULT = AndesAccordionColor()

        /**
         * Must be called inside composition because AndesTheme.colors is read there. The secondary
         * content colour is used for both the text and the icon, and the tertiary content colour
         * is used for the border.
         */
        @Composable
        internal fun default() = AndesAccordionColor(
            primaryColor = AndesTheme.colors.content.primary,
            secondaryColor = AndesTheme.colors.content.secondary,
            borderColor = AndesTheme.colors.content.tertiary,
            iconColor = AndesTheme.colors.content.secondary,
            dividerColor = AndesTheme.colors.border.primary,
            backgroundColor = AndesColorConfig(
                bg = CoreTokens.background,
                bgPressed = AndesTheme.colors.background.secondary,
                bgDisabled = AndesTheme.colors.background.disabled,
            ),
            expandableColor = AndesExpandableSectionColor.neutral(),
        )
    }
}
