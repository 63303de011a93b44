/*
 * Maps string color ids to Android color resource ids. Callers go through findColor, which hands
 * the id to findColorById. That method normalizes the case and scans the entries for an exact id
 * match. An id that matches no entry, including null, resolves to the DEFAULT entry's color
 * instead of failing.
 */
package com.quanerex.android.maps.styles

import androidx.annotation.Keep
import com.quanerex.android.maps.ColorRes
import java.util.Locale

/**
 * Keeps the enum and its members from being removed or renamed when the app is shrunk.
 */
@Keep
enum class Colors(
    val id: String,
    @androidx.annotation.ColorRes val color: Int,
) {
    /**
     * Fallback for unmatched lookups. It points at the same resource as ANDES_GRAY_900 but has a
     * different id.
     */
    DEFAULT("", ColorRes.andes_gray_900),
    ANDES_BLUE_100("ANDES-BLUE-100", ColorRes.andes_blue_ml_100),
    ANDES_BLUE_150("ANDES-BLUE-150", ColorRes.andes_blue_ml_150),
    ANDES_BLUE_200("ANDES-BLUE-200", ColorRes.andes_blue_ml_200),
    ANDES_BLUE_300("ANDES-BLUE-300", ColorRes.andes_blue_ml_300),
    ANDES_BLUE_400("ANDES-BLUE-400", ColorRes.andes_blue_ml_400),
    ANDES_BLUE_500("ANDES-BLUE-500", ColorRes.andes_blue_ml_500),
    ANDES_BLUE_600("ANDES-BLUE-600", ColorRes.andes_blue_ml_600),
    ANDES_BLUE_700("ANDES-BLUE-700", ColorRes.andes_blue_ml_700),
    ANDES_BLUE_800("ANDES-BLUE-800", ColorRes.andes_blue_ml_800),
    ANDES_GRAY_010("ANDES-GRAY-010", ColorRes.andes_gray_010),
    ANDES_GRAY_040("ANDES-GRAY-040", ColorRes.andes_gray_040),
    ANDES_GRAY_040_SOLID("ANDES-GRAY-040-SOLID", ColorRes.andes_gray_040_solid),
    ANDES_GRAY_070("ANDES-GRAY-070", ColorRes.andes_gray_070),
    ANDES_GRAY_070_SOLID("ANDES-GRAY-070-SOLID", ColorRes.andes_gray_070_solid),
    ANDES_GRAY_100("ANDES-GRAY-100", ColorRes.andes_gray_100),
    ANDES_GRAY_100_SOLID("ANDES-GRAY-100-SOLID", ColorRes.andes_gray_100_solid),
    ANDES_GRAY_200("ANDES-GRAY-200", ColorRes.andes_gray_200),
    ANDES_GRAY_250("ANDES-GRAY-250", ColorRes.andes_gray_250),
    ANDES_GRAY_250_SOLID("ANDES-GRAY-250-SOLID", ColorRes.andes_gray_250_solid),
    ANDES_GRAY_450("ANDES-GRAY-450", ColorRes.andes_gray_450),
    ANDES_GRAY_450_SOLID("ANDES-GRAY-450-SOLID", ColorRes.andes_gray_450_solid),
    ANDES_GRAY_550("ANDES-GRAY-550", ColorRes.andes_gray_550),
    ANDES_GRAY_550_SOLID("ANDES-GRAY-550-SOLID", ColorRes.andes_gray_550_solid),
    ANDES_GRAY_800("ANDES-GRAY-800", ColorRes.andes_gray_800),
    ANDES_GRAY_800_SOLID("ANDES-GRAY-800-SOLID", ColorRes.andes_gray_800_solid),
    ANDES_GRAY_900("ANDES-GRAY-900", ColorRes.andes_gray_900),
    ANDES_GRAY_900_SOLID("ANDES-GRAY-900-SOLID", ColorRes.andes_gray_900_solid),
    ANDES_GRAY_950("ANDES-GRAY-950", ColorRes.andes_gray_950),
    ANDES_GREEN_100("ANDES-GREEN-100", ColorRes.andes_green_100),
    ANDES_GREEN_150("ANDES-GREEN-150", ColorRes.andes_green_150),
    ANDES_GREEN_200("ANDES-GREEN-200", ColorRes.andes_green_200),
    ANDES_GREEN_300("ANDES-GREEN-300", ColorRes.andes_green_300),
    ANDES_GREEN_400("ANDES-GREEN-400", ColorRes.andes_green_400),
    ANDES_GREEN_500("ANDES-GREEN-500", ColorRes.andes_green_500),
    ANDES_GREEN_600("ANDES-GREEN-600", ColorRes.andes_green_600),
    ANDES_GREEN_700("ANDES-GREEN-700", ColorRes.andes_green_700),
    ANDES_GREEN_800("ANDES-GREEN-800", ColorRes.andes_green_800),
    ANDES_ORANGE_100("ANDES-ORANGE-100", ColorRes.andes_orange_100),
    ANDES_ORANGE_150("ANDES-ORANGE-150", ColorRes.andes_orange_150),
    ANDES_ORANGE_200("ANDES-ORANGE-200", ColorRes.andes_orange_200),
    ANDES_ORANGE_300("ANDES-ORANGE-300", ColorRes.andes_orange_300),
    ANDES_ORANGE_400("ANDES-ORANGE-400", ColorRes.andes_orange_400),
    ANDES_ORANGE_500("ANDES-ORANGE-500", ColorRes.andes_orange_500),
    ANDES_ORANGE_600("ANDES-ORANGE-600", ColorRes.andes_orange_600),
    ANDES_ORANGE_700("ANDES-ORANGE-700", ColorRes.andes_orange_700),
    ANDES_ORANGE_800("ANDES-ORANGE-800", ColorRes.andes_orange_800),
    ANDES_RED_100("ANDES-RED-100", ColorRes.andes_red_100),
    ANDES_RED_150("ANDES-RED-150", ColorRes.andes_red_150),
    ANDES_RED_200("ANDES-RED-200", ColorRes.andes_red_200),
    ANDES_RED_300("ANDES-RED-300", ColorRes.andes_red_300),
    ANDES_RED_400("ANDES-RED-400", ColorRes.andes_red_400),
    ANDES_RED_500("ANDES-RED-500", ColorRes.andes_red_500),
    ANDES_RED_600("ANDES-RED-600", ColorRes.andes_red_600),
    ANDES_RED_700("ANDES-RED-700", ColorRes.andes_red_700),
    ANDES_RED_800("ANDES-RED-800", ColorRes.andes_red_800),
    ANDES_TRANSPARENT("ANDES-TRANSPARENT", ColorRes.andes_transparent),
    ANDES_WHITE("ANDES-WHITE", ColorRes.andes_white),
    /**
     * The id here differs from the constant name, so callers must pass
     * "ANDES-TEXT-COLOR-SECONDARY"; a lookup by "TEXT-SECONDARY" finds nothing and returns
     * DEFAULT's color.
     */
    TEXT_SECONDARY("ANDES-TEXT-COLOR-SECONDARY", ColorRes.andes_text_color_secondary),
    /**
     * Shares its resource with ANDES_BLUE_500 under its own id "ANDES-COLOR-BLUE-500", so both ids
     * return the same color.
     */
    TEXT_LINK("ANDES-COLOR-BLUE-500", ColorRes.andes_blue_ml_500),
    ANDES_YELLOW_500("ANDES-YELLOW-500", ColorRes.andes_yellow_ml_500);

    companion object {

        /**
         * Get andes color by its id.
         *
         * @param name The andes color id to search for.
         * @return The andes color found or the default one.
         */
        @androidx.annotation.ColorRes
        @JvmStatic
        fun findColor(name: String?): Int = findColorById(name)

        /**
         * Get andes color by its id.
         *
         * @param id The andes color id to search for.
         * @return The andes color found or the default one.
         */
        private fun findColorById(id: String?): Int {
            // Uppercasing with Locale.ROOT makes matching case-insensitive and independent of the
            // device language: "andes-white" becomes "ANDES-WHITE" and finds ANDES_WHITE.
            // Whitespace is not trimmed, so " ANDES-WHITE" falls through to DEFAULT.
            val id = id?.uppercase(Locale.ROOT)

            // Linear scan in declaration order over a fresh array. Every id listed is distinct, so
            // at most one entry can match. A null id matches none, because each entry's id is a
            // non-null literal.
            return Colors.values().find { it.id == id }?.color ?: DEFAULT.color
        }
    }
}
