package com.quanerex.android.andes.components.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

/**
 * A class that represents the color of the menu.
 *
 * @param backgroundColor The background color of the menu.
 * @param shadowColor The shadow color of the menu.
 */
public class AndesMenuColor(
    val backgroundColor: Color = Color.Unspecified,
    val shadowColor: Color = Color.Unspecified,
) {
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesMenuColor get() = Default

        private val Default: AndesMenuColor = AndesMenuColor()

        /**
         * Creates the color responsible to the Layout of the Menu,
         * taken from the current theme.
         */
        @Composable
        internal fun default(): AndesMenuColor = AndesMenuColor(
            AndesTheme.colors.background.state.idle,
            AndesTheme.shadow.low.bottom.color.value
        )
    }

    /**
     * Colors are compared by value, not identity. Each call to default() builds a new instance,
     * and it still equals the previous one when the theme colors match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesMenuColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (shadowColor != other.shadowColor) return false
        return true
    }

    /**
     * This hashes the same two fields that equals compares, so equal instances always get equal
     * hashes.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        return result
    }
}
