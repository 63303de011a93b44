/*
 * Describes a card's look as a background color config, a content color and a key name. It offers
 * a Default that needs no composition and two presets that read their colors during composition.
 */
package com.quanerex.android.andes.components.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

data class AndesCardAppearance(
    val backgroundColor: AndesColorConfig = AndesColorConfig.Default,
    val color: Color = Color.Unspecified,
    val keyName: String = ""
) {
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getDEFAULTSynonym")
        val DEFAULT: AndesCardAppearance get() = Default

        /**
         * Holds the constructor defaults and can be used outside composition. DEFAULT above
         * returns this same instance.
         */
        val Default = AndesCardAppearance()

        /**
         * Reads the standard card palette for the background states and the theme's primary
         * foreground for the content color, so it must run inside composition.
         */
        @Composable
        fun default() = AndesCardAppearance(
            backgroundColor = AndesColorConfig(
                AndesTheme.colors.card.standard.idle,
                AndesTheme.colors.card.standard.pressed,
                disabled = AndesTheme.colors.card.standard.disabled
            ),
            color = AndesTheme.colors.foreground.primary,
            keyName = "default"
        )

        /**
         * The background comes from the highlight card palette, but the content color comes from
         * CoreTokens rather than from the theme.
         */
        @Composable
        fun highlight() = AndesCardAppearance(
            backgroundColor = AndesColorConfig(
                AndesTheme.colors.card.highlight.idle,
                AndesTheme.colors.card.highlight.pressed,
                disabled = AndesTheme.colors.card.highlight.disabled
            ),
            color = CoreTokens.cardHighlightColor,
            keyName = "highlight"
        )
    }
}
