/*
 * Turns style strings into padding values and maps background color names to theme colors.
 * parsePadding reads a list of space specs into one Padding2, and later specs overwrite the sides
 * that earlier ones set. toAndesBackgroundColor is composable because it reads the theme, so it
 * can only be called during composition.
 */
package com.quanerex.android.flox.layouting.declarative.commons.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.flox.engine.styling.StyleSpace
import com.quanerex.android.flox.layouting.declarative.commons.model.Padding2

internal object LayoutMapperUtils {

    fun parsePadding(paddingSpaces: List<String>?): Padding2 {
        // A null or empty list gives zero on every side.
        if (paddingSpaces.isNullOrEmpty()) {
            return Padding2()
        }

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // Specs apply in list order, and each one sets only the sides it names. For example, an
        // "all" spec followed by a "t" spec takes top from the second spec and the other three
        // sides from the first.
        paddingSpaces.forEach {
            val style = StyleSpace.parse(it)

            // A missing direction applies to every side; unknown directions are ignored.
            when (style.direction) {
                "all", null -> {
                    left = style.spaceValue
                    top = style.spaceValue
                    right = style.spaceValue
                    bottom = style.spaceValue
                }

                "t" -> top = style.spaceValue
                "b" -> bottom = style.spaceValue
                "l" -> left = style.spaceValue
                "r" -> right = style.spaceValue
                "x" -> {
                    left = style.spaceValue
                    right = style.spaceValue
                }

                "y" -> {
                    top = style.spaceValue
                    bottom = style.spaceValue
                }
            }
        }

        return Padding2(left, top, right, bottom)
    }

    @Composable
    fun toAndesBackgroundColor(backgroundColor: String?): Color =
        when (backgroundColor?.uppercase()) {
            "PRIMARY" -> AndesTheme.colors.state.primary
            "OVERLAY" -> AndesTheme.colors.state.state
            "SECONDARY" -> AndesTheme.colors.state.secondary
            "STATIC" -> AndesTheme.colors.state.static
            else -> AndesTheme.colors.state.primary
        }
}
