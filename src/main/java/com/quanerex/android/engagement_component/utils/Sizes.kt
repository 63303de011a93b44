/*
 * Pairs each font-size id with an integer resource and a fixed float size. getSizeValueById
 * returns that float for an id given in any letter case, or null when the id is null, blank or
 * unknown.
 */
package com.quanerex.android.engagement_component.utils

import androidx.annotation.Keep
import com.quanerex.android.engagement_component.components.R

@Keep
enum class Sizes(val id: String, val size: Int, val sizeValue: Float) {
    XXXSMINI("XXXMINI", R.integer.components_fontsize_xxxmini, 7.5f),
    XXXSMALLCUSTOM("XXXSMALLCUSTOM", R.integer.components_fontsize_xxxsmallcustom, 9f),
    XXX_SMALL("XXXSMALL", R.integer.components_fontsize_xxxsmall, 10f),
    XX_SMALL("XXSMALL", R.integer.components_fontsize_xxsmall, 12f),
    X_SMALL("XSMALL", R.integer.components_fontsize_xsmall, 14f),
    SMALL("SMALL", R.integer.components_fontsize_small, 16f),
    MEDIUM("MEDIUM", R.integer.components_fontsize_medium, 18f),
    LARGE("LARGE", R.integer.components_fontsize_large, 20f),
    X_LARGE("XLARGE", R.integer.components_fontsize_xlarge, 24f),
    XX_LARGE("XXLARGE", R.integer.components_fontsize_xxlarge, 32f);

    companion object {
        fun getSizeValueById(id: String?): Float? {
            if (id.isNullOrBlank()) return null

            // uppercase() is locale-independent, so "xsmall" becomes "XSMALL" and returns 14f.
            // XXXSMINI's id is "XXXMINI", so "xxxsmini" returns null.
            val normalizedId = id.uppercase()
            return values().firstOrNull { it.id == normalizedId }?.sizeValue
        }
    }
}
