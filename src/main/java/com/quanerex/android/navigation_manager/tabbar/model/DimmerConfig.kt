package com.quanerex.android.navigation_manager.tabbar.model

import android.content.Context
import android.os.Parcelable
import com.quanerex.android.navigation_manager.commons.CommonsColors
import kotlinx.parcelize.Parcelize

/**
 * The tab bar's dimmer: the overlay TabbarUI lays over the tabs (all but the centre one) while it
 * is enabled. Kept in the saved state, so a recreated tab bar shows the same dimmer. The defaults
 * are those of [com.quanerex.android.navigation_manager.commons.models.DimmerConfigModel], except
 * that a new tab bar starts with the dimmer off.
 *
 * @property alpha opacity of the overlay, 0 (transparent) to 1 (opaque).
 * @property colorHex the overlay colour as "#RRGGBB" or "#AARRGGBB"; when null, [colorResourceId].
 */
@Parcelize
data class DimmerConfig(
    val isEnabled: Boolean = false,
    val alpha: Float = 0.8f,
    val animationDuration: Long = 200L,
    val enableAnimation: Boolean = true,
    val colorResourceId: Int? = CommonsColors.navigation_manager_commons_black,
    val colorHex: String? = "#000000",
) : Parcelable {

    /**
     * The overlay colour as a "#AARRGGBB" string: [colorHex] when set, else the colour of
     * [colorResourceId], else black.
     */
    fun getColorString(context: Context): String {
        colorHex?.takeIf { it.isNotBlank() }?.let { return it }
        val color = colorResourceId?.let { id ->
            runCatching { context.getColor(id) }.getOrNull()
        } ?: return DEFAULT_COLOR
        return String.format("#%08X", color)
    }

    private companion object {
        const val DEFAULT_COLOR = "#FF000000"
    }
}
