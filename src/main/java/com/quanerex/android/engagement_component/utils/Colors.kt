/*
 * Names the palette colors and text-role colors by string id, each paired with an Android color
 * resource. Most resources come from the Andes library; BLUE and WHITE_TRANSPARENT come from the
 * component module. Unlike Color, this enum has no lookup function and no serialized names, so the
 * id strings are the only key. Those ids mix lowercase underscore palette names with uppercase
 * role names such as "PRIMARY". The companion also holds a pattern for literal hex color strings.
 * Several constants share one resource, so the mapping from resource back to constant is not
 * unique.
 */
package com.quanerex.android.engagement_component.utils

import androidx.annotation.Keep
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.engagement_component.components.R

@Keep
enum class Colors(val id: String, val color: Int) {
    /**
     * DEFAULT uses andes_gray_450_solid, not the andes_gray_900 that Color.DEFAULT uses, so the
     * two DEFAULT constants are different colors.
     */
    DEFAULT("", AndesR.color.andes_gray_450_solid),
    ANDES_BLUE_ML_100("andes_blue_ml_100", AndesR.color.andes_blue_ml_100),
    ANDES_BLUE_ML_150("andes_blue_ml_150", AndesR.color.andes_blue_ml_150),
    ANDES_BLUE_ML_200("andes_blue_ml_200", AndesR.color.andes_blue_ml_200),
    ANDES_BLUE_ML_300("andes_blue_ml_300", AndesR.color.andes_blue_ml_300),
    ANDES_BLUE_ML_400("andes_blue_ml_400", AndesR.color.andes_blue_ml_400),
    ANDES_BLUE_ML_500("andes_blue_ml_500", AndesR.color.andes_blue_ml_500),
    ANDES_BLUE_ML_600("andes_blue_ml_600", AndesR.color.andes_blue_ml_600),
    ANDES_BLUE_ML_700("andes_blue_ml_700", AndesR.color.andes_blue_ml_700),
    ANDES_BLUE_ML_800("andes_blue_ml_800", AndesR.color.andes_blue_ml_800),
    /**
     * The MP blue ramp has no counterpart in Color, which carries only the ML ramp.
     */
    ANDES_BLUE_MP_100("andes_blue_mp_100", AndesR.color.andes_blue_mp_100),
    ANDES_BLUE_MP_150("andes_blue_mp_150", AndesR.color.andes_blue_mp_150),
    ANDES_BLUE_MP_200("andes_blue_mp_200", AndesR.color.andes_blue_mp_200),
    ANDES_BLUE_MP_300("andes_blue_mp_300", AndesR.color.andes_blue_mp_300),
    ANDES_BLUE_MP_400("andes_blue_mp_400", AndesR.color.andes_blue_mp_400),
    ANDES_BLUE_MP_500("andes_blue_mp_500", AndesR.color.andes_blue_mp_500),
    ANDES_BLUE_MP_600("andes_blue_mp_600", AndesR.color.andes_blue_mp_600),
    ANDES_BLUE_MP_700("andes_blue_mp_700", AndesR.color.andes_blue_mp_700),
    ANDES_BLUE_MP_800("andes_blue_mp_800", AndesR.color.andes_blue_mp_800),
    ANDES_GRAY_010("andes_gray_010", AndesR.color.andes_gray_010),
    ANDES_GRAY_040("andes_gray_040", AndesR.color.andes_gray_040),
    ANDES_GRAY_040_SOLID("andes_gray_040_solid", AndesR.color.andes_gray_040_solid),
    ANDES_GRAY_070("andes_gray_070", AndesR.color.andes_gray_070),
    ANDES_GRAY_070_SOLID("andes_gray_070_solid", AndesR.color.andes_gray_070_solid),
    ANDES_GRAY_100("andes_gray_100", AndesR.color.andes_gray_100),
    ANDES_GRAY_100_SOLID("andes_gray_100_solid", AndesR.color.andes_gray_100_solid),
    ANDES_GRAY_200("andes_gray_200", AndesR.color.andes_gray_200),
    ANDES_GRAY_250("andes_gray_250", AndesR.color.andes_gray_250),
    ANDES_GRAY_250_SOLID("andes_gray_250_solid", AndesR.color.andes_gray_250_solid),
    ANDES_GRAY_450("andes_gray_450", AndesR.color.andes_gray_450),
    ANDES_GRAY_450_SOLID("andes_gray_450_solid", AndesR.color.andes_gray_450_solid),
    ANDES_GRAY_550("andes_gray_550", AndesR.color.andes_gray_550),
    ANDES_GRAY_550_SOLID("andes_gray_550_solid", AndesR.color.andes_gray_550_solid),
    ANDES_GRAY_800("andes_gray_800", AndesR.color.andes_gray_800),
    ANDES_GRAY_800_SOLID("andes_gray_800_solid", AndesR.color.andes_gray_800_solid),
    ANDES_GRAY_900("andes_gray_900", AndesR.color.andes_gray_900),
    ANDES_GRAY_900_SOLID("andes_gray_900_solid", AndesR.color.andes_gray_900_solid),
    ANDES_GRAY_950("andes_gray_950", AndesR.color.andes_gray_950),
    ANDES_GREEN_100("andes_green_100", AndesR.color.andes_green_100),
    ANDES_GREEN_150("andes_green_150", AndesR.color.andes_green_150),
    ANDES_GREEN_200("andes_green_200", AndesR.color.andes_green_200),
    ANDES_GREEN_300("andes_green_300", AndesR.color.andes_green_300),
    ANDES_GREEN_400("andes_green_400", AndesR.color.andes_green_400),
    ANDES_GREEN_500("andes_green_500", AndesR.color.andes_green_500),
    ANDES_GREEN_600("andes_green_600", AndesR.color.andes_green_600),
    ANDES_GREEN_700("andes_green_700", AndesR.color.andes_green_700),
    ANDES_GREEN_800("andes_green_800", AndesR.color.andes_green_800),
    ANDES_ORANGE_100("andes_orange_100", AndesR.color.andes_orange_100),
    ANDES_ORANGE_150("andes_orange_150", AndesR.color.andes_orange_150),
    ANDES_ORANGE_200("andes_orange_200", AndesR.color.andes_orange_200),
    ANDES_ORANGE_300("andes_orange_300", AndesR.color.andes_orange_300),
    ANDES_ORANGE_400("andes_orange_400", AndesR.color.andes_orange_400),
    ANDES_ORANGE_500("andes_orange_500", AndesR.color.andes_orange_500),
    ANDES_ORANGE_600("andes_orange_600", AndesR.color.andes_orange_600),
    ANDES_ORANGE_700("andes_orange_700", AndesR.color.andes_orange_700),
    ANDES_ORANGE_800("andes_orange_800", AndesR.color.andes_orange_800),
    ANDES_RED_100("andes_red_100", AndesR.color.andes_red_100),
    ANDES_RED_150("andes_red_150", AndesR.color.andes_red_150),
    ANDES_RED_200("andes_red_200", AndesR.color.andes_red_200),
    ANDES_RED_300("andes_red_300", AndesR.color.andes_red_300),
    ANDES_RED_400("andes_red_400", AndesR.color.andes_red_400),
    ANDES_RED_500("andes_red_500", AndesR.color.andes_red_500),
    ANDES_RED_600("andes_red_600", AndesR.color.andes_red_600),
    ANDES_RED_700("andes_red_700", AndesR.color.andes_red_700),
    ANDES_RED_800("andes_red_800", AndesR.color.andes_red_800),
    ANDES_TRANSPARENT("andes_transparent", AndesR.color.andes_transparent),
    ANDES_WHITE("andes_white", AndesR.color.andes_white),
    ANDES_YELLOW_ML_500("andes_yellow_ml_500", AndesR.color.andes_yellow_ml_500),
    /**
     * From here on the ids name text roles rather than palette steps. BLACK_PRIMARY, PRIMARY and
     * BLACK all resolve to andes_text_color_primary.
     */
    BLACK_PRIMARY("black_primary", AndesR.color.andes_text_color_primary),
    BLACK_SECONDARY("black_secondary", AndesR.color.andes_text_color_secondary),
    ATTENTION("ATTENTION", AndesR.color.andes_gray_900_solid),
    PRIMARY("PRIMARY", AndesR.color.andes_text_color_primary),
    BLACK("black", AndesR.color.andes_text_color_primary),
    BLUE("blue", R.color.components_blue),
    /**
     * INVERTED uses andes_color_transparent, a different resource name from the andes_transparent
     * used by ANDES_TRANSPARENT.
     */
    INVERTED("INVERTED", AndesR.color.andes_color_transparent),
    SECONDARY("SECONDARY", AndesR.color.andes_text_color_secondary),
    DISABLES("DISABLES", AndesR.color.andes_text_color_disabled),
    NEGATIVE("NEGATIVE", AndesR.color.andes_text_color_negative),
    /**
     * Each *_SECONDARY role here resolves to the same resource as its primary counterpart.
     * BLACK_SECONDARY likewise shares andes_text_color_secondary with SECONDARY, so the pairs
     * differ only by key.
     */
    NEGATIVE_SECONDARY("NEGATIVE_SECONDARY", AndesR.color.andes_text_color_negative),
    CAUTION("CAUTION", AndesR.color.andes_text_color_caution),
    CAUTION_SECONDARY("CAUTION_SECONDARY", AndesR.color.andes_text_color_caution),
    POSITIVE("POSITIVE", AndesR.color.andes_text_color_positive),
    POSITIVE_SECONDARY("POSITIVE_SECONDARY", AndesR.color.andes_text_color_positive),
    /**
     * GREEN_PRIMARY has the same id as Color.GREEN_PRIMARY but maps to andes_green_500 instead of
     * the component module's green. The same id therefore yields different resources in the two
     * enums.
     */
    GREEN_PRIMARY("green_primary", AndesR.color.andes_green_500),
    ACCENT("ACCENT", AndesR.color.andes_accent_color),
    WHITE_TRANSPARENT("WHITE_TRANSPARENT", R.color.components_white_alpha_26),
    ACCENT_SECONDARY("ACCENT_SECONDARY", AndesR.color.andes_accent_color);

    companion object {
        /**
         * Matches an optional leading '#' followed by exactly 6 or 8 hex digits of either case,
         * anchored at both ends. "#1A2B3C" and "1A2B3C4D" match, while "#FFF" (3 digits) and
         * "#1A2B3C " (trailing space) do not.
         */
        const val HEXA_COLOR_REGEX = "^#?([a-fA-F0-9]{6}|[a-fA-F0-9]{8})$"
    }
}
