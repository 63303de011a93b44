/*
 * Maps color names found in serialized data to Android color resource ids, drawn partly from the
 * component module's own resources and partly from the Andes library. Gson fills a Color field by
 * exact match on each constant's @SerializedName. fromId does a separate, case-insensitive lookup
 * on the private id string and falls back to GRAY_800. The two keys agree for the lowercase
 * entries. The ANDES_* ids differ from their serialized names only in case, which fromId ignores.
 * DEFAULT's id, however, is not "default", so that is the one name Gson and fromId resolve
 * differently.
 */
package com.quanerex.android.engagement_component.utils

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.engagement_component.components.R

/**
 * id is private, so outside this enum it is read only through fromId. resourceId is an Android
 * color resource reference, not a packed ARGB value, and has to be resolved through Android
 * resources to get the actual color.
 */
@Model
enum class Color(private val id: String, val resourceId: Int) {

    /**
     * For the lowercase entries the serialized name and the id are the same string, so Gson and
     * fromId pick the same constant for the same input.
     */
    @SerializedName("green_primary")
    GREEN_PRIMARY("green_primary", R.color.components_green_primary),

    @SerializedName("green_secondary")
    GREEN_SECONDARY("green_secondary", R.color.components_green_secondary),

    @SerializedName("gray_800")
    GRAY_800("gray_800", R.color.components_gray_800),

    @SerializedName("gray_450")
    GRAY_450("gray_450", R.color.components_gray_450),

    @SerializedName("gray_70")
    GRAY_70("gray_70", R.color.components_gray_70),

    @SerializedName("blue")
    BLUE("blue", R.color.components_blue),

    /**
     * WHITE and ANDES_WHITE point at the same andes_white resource under different keys. GRAY_100
     * and GRAY_070 likewise share resources with ANDES_GRAY_100 and ANDES_GRAY_070, so changing
     * one entry's resource does not move its twin.
     */
    @SerializedName("white")
    WHITE("white", AndesR.color.andes_white),

    @SerializedName("loyalty_level_1")
    LOYALTY_LEVEL_1("loyalty_level_1", R.color.components_loyalty_level_1),

    @SerializedName("loyalty_level_2")
    LOYALTY_LEVEL_2("loyalty_level_2", R.color.components_loyalty_level_2),

    @SerializedName("loyalty_level_3")
    LOYALTY_LEVEL_3("loyalty_level_3", R.color.components_loyalty_level_3),

    @SerializedName("loyalty_level_4")
    LOYALTY_LEVEL_4("loyalty_level_4", R.color.components_loyalty_level_4),

    @SerializedName("loyalty_level_5")
    LOYALTY_LEVEL_5("loyalty_level_5", R.color.components_loyalty_level_5),

    @SerializedName("loyalty_level_6")
    LOYALTY_LEVEL_6("loyalty_level_6", R.color.components_loyalty_level_6),

    @SerializedName("black_primary")
    BLACK_PRIMARY("black_primary", AndesR.color.andes_text_color_primary),

    @SerializedName("black_secondary")
    BLACK_SECONDARY("black_secondary", AndesR.color.andes_text_color_secondary),

    @SerializedName("gray_100")
    GRAY_100("gray_100", AndesR.color.andes_gray_100),

    @SerializedName("gray_070")
    GRAY_070("gray_070", AndesR.color.andes_gray_070),

    @SerializedName("blue_link")
    BLUE_LINK("blue_link", AndesR.color.andes_text_color_link),

    /**
     * Gson reads and writes DEFAULT as "default", but its id does not equal "default".
     * fromId("default") therefore finds no match and returns GRAY_800. DEFAULT also shares the
     * andes_gray_900 resource with ANDES_GRAY_900.
     */
    @SerializedName("default")
    DEFAULT("", AndesR.color.andes_gray_900),

    /**
     * From here on the ids are upper case with hyphens while the serialized names are lower case.
     * Gson matches the serialized name exactly, so only "andes-blue-100" is accepted there. fromId
     * ignores case, so both "andes-blue-100" and "ANDES-BLUE-100" reach this constant. An
     * underscore spelling such as "andes_blue_100" matches neither.
     */
    @SerializedName("andes-blue-100")
    ANDES_BLUE_100("ANDES-BLUE-100", AndesR.color.andes_blue_ml_100),

    @SerializedName("andes-blue-150")
    ANDES_BLUE_150("ANDES-BLUE-150", AndesR.color.andes_blue_ml_150),

    @SerializedName("andes-blue-200")
    ANDES_BLUE_200("ANDES-BLUE-200", AndesR.color.andes_blue_ml_200),

    @SerializedName("andes-blue-300")
    ANDES_BLUE_300("ANDES-BLUE-300", AndesR.color.andes_blue_ml_300),

    @SerializedName("andes-blue-400")
    ANDES_BLUE_400("ANDES-BLUE-400", AndesR.color.andes_blue_ml_400),

    @SerializedName("andes-blue-500")
    ANDES_BLUE_500("ANDES-BLUE-500", AndesR.color.andes_blue_ml_500),

    @SerializedName("andes-blue-600")
    ANDES_BLUE_600("ANDES-BLUE-600", AndesR.color.andes_blue_ml_600),

    @SerializedName("andes-blue-700")
    ANDES_BLUE_700("ANDES-BLUE-700", AndesR.color.andes_blue_ml_700),

    @SerializedName("andes-blue-800")
    ANDES_BLUE_800("ANDES-BLUE-800", AndesR.color.andes_blue_ml_800),

    @SerializedName("andes-gray-010")
    ANDES_GRAY_010("ANDES-GRAY-010", AndesR.color.andes_gray_010),

    @SerializedName("andes-gray-040")
    ANDES_GRAY_040("ANDES-GRAY-040", AndesR.color.andes_gray_040),

    @SerializedName("andes-gray-040-solid")
    ANDES_GRAY_040_SOLID("ANDES-GRAY-040-SOLID", AndesR.color.andes_gray_040_solid),

    @SerializedName("andes-gray-070")
    ANDES_GRAY_070("ANDES-GRAY-070", AndesR.color.andes_gray_070),

    @SerializedName("andes-gray-070-solid")
    ANDES_GRAY_070_SOLID("ANDES-GRAY-070-SOLID", AndesR.color.andes_gray_070_solid),

    @SerializedName("andes-gray-100")
    ANDES_GRAY_100("ANDES-GRAY-100", AndesR.color.andes_gray_100),

    @SerializedName("andes-gray-100-solid")
    ANDES_GRAY_100_SOLID("ANDES-GRAY-100-SOLID", AndesR.color.andes_gray_100_solid),

    @SerializedName("andes-gray-200")
    ANDES_GRAY_200("ANDES-GRAY-200", AndesR.color.andes_gray_200),

    @SerializedName("andes-gray-250")
    ANDES_GRAY_250("ANDES-GRAY-250", AndesR.color.andes_gray_250),

    @SerializedName("andes-gray-250-solid")
    ANDES_GRAY_250_SOLID("ANDES-GRAY-250-SOLID", AndesR.color.andes_gray_250_solid),

    @SerializedName("andes-gray-450")
    ANDES_GRAY_450("ANDES-GRAY-450", AndesR.color.andes_gray_450),

    @SerializedName("andes-gray-450-solid")
    ANDES_GRAY_450_SOLID("ANDES-GRAY-450-SOLID", AndesR.color.andes_gray_450_solid),

    @SerializedName("andes-gray-550")
    ANDES_GRAY_550("ANDES-GRAY-550", AndesR.color.andes_gray_550),

    @SerializedName("andes-gray-550-solid")
    ANDES_GRAY_550_SOLID("ANDES-GRAY-550-SOLID", AndesR.color.andes_gray_550_solid),

    @SerializedName("andes-gray-800")
    ANDES_GRAY_800("ANDES-GRAY-800", AndesR.color.andes_gray_800),

    @SerializedName("andes-gray-800-solid")
    ANDES_GRAY_800_SOLID("ANDES-GRAY-800-SOLID", AndesR.color.andes_gray_800_solid),

    @SerializedName("andes-gray-900")
    ANDES_GRAY_900("ANDES-GRAY-900", AndesR.color.andes_gray_900),

    @SerializedName("andes-gray-900-solid")
    ANDES_GRAY_900_SOLID("ANDES-GRAY-900-SOLID", AndesR.color.andes_gray_900_solid),

    @SerializedName("andes-gray-950")
    ANDES_GRAY_950("ANDES-GRAY-950", AndesR.color.andes_gray_950),

    @SerializedName("andes-green-100")
    ANDES_GREEN_100("ANDES-GREEN-100", AndesR.color.andes_green_100),

    @SerializedName("andes-green-150")
    ANDES_GREEN_150("ANDES-GREEN-150", AndesR.color.andes_green_150),

    @SerializedName("andes-green-200")
    ANDES_GREEN_200("ANDES-GREEN-200", AndesR.color.andes_green_200),

    @SerializedName("andes-green-300")
    ANDES_GREEN_300("ANDES-GREEN-300", AndesR.color.andes_green_300),

    @SerializedName("andes-green-400")
    ANDES_GREEN_400("ANDES-GREEN-400", AndesR.color.andes_green_400),

    @SerializedName("andes-green-500")
    ANDES_GREEN_500("ANDES-GREEN-500", AndesR.color.andes_green_500),

    @SerializedName("andes-green-600")
    ANDES_GREEN_600("ANDES-GREEN-600", AndesR.color.andes_green_600),

    @SerializedName("andes-green-700")
    ANDES_GREEN_700("ANDES-GREEN-700", AndesR.color.andes_green_700),

    @SerializedName("andes-green-800")
    ANDES_GREEN_800("ANDES-GREEN-800", AndesR.color.andes_green_800),

    @SerializedName("andes-orange-100")
    ANDES_ORANGE_100("ANDES-ORANGE-100", AndesR.color.andes_orange_100),

    @SerializedName("andes-orange-150")
    ANDES_ORANGE_150("ANDES-ORANGE-150", AndesR.color.andes_orange_150),

    @SerializedName("andes-orange-200")
    ANDES_ORANGE_200("ANDES-ORANGE-200", AndesR.color.andes_orange_200),

    @SerializedName("andes-orange-300")
    ANDES_ORANGE_300("ANDES-ORANGE-300", AndesR.color.andes_orange_300),

    @SerializedName("andes-orange-400")
    ANDES_ORANGE_400("ANDES-ORANGE-400", AndesR.color.andes_orange_400),

    @SerializedName("andes-orange-500")
    ANDES_ORANGE_500("ANDES-ORANGE-500", AndesR.color.andes_orange_500),

    @SerializedName("andes-orange-600")
    ANDES_ORANGE_600("ANDES-ORANGE-600", AndesR.color.andes_orange_600),

    @SerializedName("andes-orange-700")
    ANDES_ORANGE_700("ANDES-ORANGE-700", AndesR.color.andes_orange_700),

    @SerializedName("andes-orange-800")
    ANDES_ORANGE_800("ANDES-ORANGE-800", AndesR.color.andes_orange_800),

    @SerializedName("andes-red-100")
    ANDES_RED_100("ANDES-RED-100", AndesR.color.andes_red_100),

    @SerializedName("andes-red-150")
    ANDES_RED_150("ANDES-RED-150", AndesR.color.andes_red_150),

    @SerializedName("andes-red-200")
    ANDES_RED_200("ANDES-RED-200", AndesR.color.andes_red_200),

    @SerializedName("andes-red-300")
    ANDES_RED_300("ANDES-RED-300", AndesR.color.andes_red_300),

    @SerializedName("andes-red-400")
    ANDES_RED_400("ANDES-RED-400", AndesR.color.andes_red_400),

    @SerializedName("andes-red-500")
    ANDES_RED_500("ANDES-RED-500", AndesR.color.andes_red_500),

    @SerializedName("andes-red-600")
    ANDES_RED_600("ANDES-RED-600", AndesR.color.andes_red_600),

    @SerializedName("andes-red-700")
    ANDES_RED_700("ANDES-RED-700", AndesR.color.andes_red_700),

    @SerializedName("andes-red-800")
    ANDES_RED_800("ANDES-RED-800", AndesR.color.andes_red_800),

    @SerializedName("andes-transparent")
    ANDES_TRANSPARENT("ANDES-TRANSPARENT", AndesR.color.andes_transparent),

    @SerializedName("andes-white")
    ANDES_WHITE("ANDES-WHITE", AndesR.color.andes_white),

    @SerializedName("andes-yellow-500")
    ANDES_YELLOW_500("ANDES-YELLOW-500", AndesR.color.andes_yellow_ml_500),

    @SerializedName("andes-secondary-e-700")
    ANDES_SECONDARY_E_700("ANDES-SECONDARY-E-700", AndesR.color.andes_secondary_e_700);

    companion object {
        /**
         * Scans the constants in declaration order and returns the first whose id equals the
         * argument ignoring case, so if two ids ever collided the earlier entry would win. For
         * "Gray_800" the scan stops at GRAY_800. For null the comparison is false for every
         * constant, and so is any unknown name; both end at GRAY_800, never at DEFAULT. values()
         * builds a new array on each call, so every lookup is a linear scan.
         */
        fun fromId(id: String?): Color = values().firstOrNull { it.id.equals(id, ignoreCase = true) } ?: GRAY_800
    }
}
