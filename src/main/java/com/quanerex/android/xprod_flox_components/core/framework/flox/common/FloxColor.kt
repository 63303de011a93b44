package com.quanerex.android.xprod_flox_components.core.framework.flox.common

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.xprod_flox_components.core.R
import com.quanerex.android.andesui.R as AndesR

/**
 * Color enum in the Flox framework.
 */
enum class FloxColor(@ColorRes val color: Int) {

    BRAND(R.color.andes_brand_color),
    ACCENT(AndesR.color.andes_accent_color),

    PRIMARY(AndesR.color.andes_text_color_primary),
    SECONDARY(AndesR.color.andes_text_color_secondary),
    DISABLED(AndesR.color.andes_text_color_disabled),
    NEGATIVE(AndesR.color.andes_text_color_negative),
    CAUTION(AndesR.color.andes_text_color_caution),
    POSITIVE(AndesR.color.andes_text_color_positive),
    LINK(AndesR.color.andes_text_color_link),
    WHITE(AndesR.color.andes_text_color_white),
    WHITE_LINK(AndesR.color.andes_text_color_white_link),

    FEEDBACK_NEGATIVE(AndesR.color.andes_feedback_color_negative),
    FEEDBACK_CAUTION(AndesR.color.andes_feedback_color_caution),
    FEEDBACK_POSITIVE(AndesR.color.andes_feedback_color_positive),

    BG_PRIMARY(AndesR.color.andes_bg_color_primary),
    BG_SECONDARY(AndesR.color.andes_bg_color_secondary),

    GRAY(AndesR.color.andes_color_gray_solid_550);

    companion object {
        /**
         * Resolves a color by name
         *
         * @param color String color name, which can match an item defined in [FloxColor]
         * or, if doesn't match, a hex color
         *
         * @return the resolved color, if color does match the name, otherwise the color parsed from
         * the hex string.
         * */
        fun resolveColor(context: Context, color: String): Int {
            // The name match ignores case, so "brand", "Brand" and "BRAND" all resolve to BRAND.
            val floxColor = values().find { it.name.equals(color, true) }
            // Any string that is not an entry name goes to Color.parseColor. That call accepts
            // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything it can't
            // parse, so a misspelled name fails here.
            return floxColor?.let { ContextCompat.getColor(context, it.color) } ?: Color.parseColor(color)
        }
    }
}
