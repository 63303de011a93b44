/*
 * Styles a shortcut's image with an icon name, icon and background colors, an optional border
 * color and an optional pressed background color, all kept as strings. Only the pressed color is
 * resolved to a color int here, falling back to a color resource and then to a fixed gray.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.model

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.sections.ColorIds

@Model
class ShortcutsImageStyle(
    val icon: String,
    val iconColor: String,
    val backgroundColor: String,
    private val backgroundColorPressed: String?,
    val borderColor: String?
) {
    // Explicit pressed color first, then the resource color, then light gray.
    fun resolveBackgroundColorPressed(context: Context?): Int {
        return when {
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise, and no fallback applies then.
            backgroundColorPressed != null -> Color.parseColor(backgroundColorPressed)
            context != null ->
                ContextCompat.getColor(context, ColorIds.wallet_home_sections_shortcuts_item_pressed)
            else -> Color.LTGRAY
        }
    }

    /**
     * Equality checks all five fields, including the private pressed color.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShortcutsImageStyle) return false

        if (icon != other.icon) return false
        if (iconColor != other.iconColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (backgroundColorPressed != other.backgroundColorPressed) return false
        if (borderColor != other.borderColor) return false

        return true
    }

    override fun toString(): String =
        "ShortcutsImageStyle(" +
            "icon=$icon, " +
            "iconColor=$iconColor, " +
            "backgroundColor=$backgroundColor, " +
            "backgroundColorPressed=$backgroundColorPressed, " +
            "borderColor=$borderColor)"
}
