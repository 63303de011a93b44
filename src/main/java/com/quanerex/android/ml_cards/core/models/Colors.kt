/*
 * Maps style names to color resource ids and turns hex color text into a color int. parseColor
 * returns DEFAULT's resource id when the input is null or does not match the pattern, so callers
 * always get an Int.
 */
package com.quanerex.android.ml_cards.core.models

import android.graphics.Color
import androidx.annotation.Keep
import com.quanerex.android.andesui.R
import java.util.regex.Pattern

@Keep
enum class Colors(val id: String, val color: Int) {
    ATTENTION("ATTENTION", R.color.andes_gray_900_solid),
    PRIMARY("PRIMARY", R.color.andes_gray_900),
    INVERTED("INVERTED", R.color.andes_transparent),
    SECONDARY("SECONDARY", R.color.andes_gray_550),
    DISABLES("DISABLES", R.color.andes_gray_250),
    NEGATIVE("NEGATIVE", R.color.andes_red_500),
    NEGATIVE_SECONDARY("NEGATIVE_SECONDARY", R.color.andes_red_600),
    CAUTION("CAUTION", R.color.andes_orange_500),
    CAUTION_SECONDARY("CAUTION_SECONDARY", R.color.andes_orange_600),
    POSITIVE("POSITIVE", R.color.andes_green_500),
    POSITIVE_SECONDARY("POSITIVE_SECONDARY", R.color.andes_green_600),
    ACCENT("ACCENT", R.color.andes_blue_ml_500),
    ACCENT_SECONDARY("ACCENT_SECONDARY", R.color.andes_blue_ml_600),
    DEFAULT("", R.color.andes_gray_550_solid);

    companion object {
        fun parseColor(colorString: String?): Int {
            // The pattern accepts exactly six or eight hex digits with an optional leading #.
            // Three-digit shorthand such as #FFF fails to match and falls through to DEFAULT.
            val pattern = Pattern.compile("^#?([a-fA-F0-9]{6}|[a-fA-F0-9]{8})$")

            // A null input is matched against an empty string, which can never match. This keeps
            // matcher non-null, and the null check below still decides the branch.
            val matcher = colorString?.let {
                pattern.matcher(it)
            } ?: pattern.matcher("")

            return if (colorString != null && matcher.matches()) {
                Color.parseColor(colorString)
            } else {
                DEFAULT.color
            }
        }
    }
}
