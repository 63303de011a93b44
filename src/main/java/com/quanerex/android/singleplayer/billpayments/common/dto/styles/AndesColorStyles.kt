/*
 * Maps color names that arrive as JSON strings onto a fixed set of design-system color styles,
 * each pairing a theme attribute with a fixed color resource. Gson picks a constant by the string
 * in its SerializedName annotation, while fromName resolves a looser form of the constant's own
 * name. Callers resolve attr against the current theme, and color remains only as a deprecated
 * fallback. Instances cross Parcel boundaries as their constant name alone, so writeToParcel and
 * CREATOR must stay in step.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.andesui.R as AndesR

/**
 * Suppressing DEPRECATION lets every constant override the deprecated color property without
 * raising a warning at each entry.
 */
@Model
@Suppress("DEPRECATION")
enum class AndesColorStyles : Parcelable {

    /**
     * Gson reads and writes the annotation value, not the constant name, so changing this string
     * stops payloads that use the old string from decoding to this constant.
     */
    @SerializedName("andes-accent-color")
    ANDES_ACCENT_COLOR() {
        // Each constant must supply both attr and color as overrides because both are abstract in
        // the enum body.
        override val attr = R.attr.andesColorAccent
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_accent_color
    },

    /**
     * Gson writes this constant as andes_white and also accepts the alternate string on input.
     * fromName looks only at the constant name, so andes-white and ANDES_WHITE both resolve here
     * through it.
     */
    @SerializedName(value = "andes_white", alternate = ["andes-bg-color-white"])
    ANDES_WHITE() {
        override val attr = R.attr.andesColorWhite
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_white
    },

    @SerializedName("andes-blue–mp-100")
    ANDES_BLUE_MP_100() {
        override val attr = R.attr.andesColorBlue100
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_100
    },

    @SerializedName("andes-blue-mp-150")
    ANDES_BLUE_MP_150() {
        override val attr = R.attr.andesColorBlue150
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_150
    },

    @SerializedName("andes-blue-mp-200")
    ANDES_BLUE_MP_200() {
        override val attr = R.attr.andesColorBlue200
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_200
    },

    @SerializedName("andes-blue-mp-300")
    ANDES_BLUE_MP_300() {
        override val attr = R.attr.andesColorBlue300
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_300
    },

    @SerializedName("andes-blue-mp-400")
    ANDES_BLUE_MP_400() {
        override val attr = R.attr.andesColorBlue400
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_400
    },

    @SerializedName("andes-blue-mp-500")
    ANDES_BLUE_MP_500() {
        override val attr = R.attr.andesColorBlue500
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_500
    },

    @SerializedName("andes-blue-mp-600")
    ANDES_BLUE_MP_600() {
        override val attr = R.attr.andesColorBlue600
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_600
    },

    @SerializedName("andes-blue-mp-700")
    ANDES_BLUE_MP_700() {
        override val attr = R.attr.andesColorBlue700
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_700
    },

    @SerializedName("andes-blue-mp-800")
    ANDES_BLUE_MP_800() {
        override val attr = R.attr.andesColorBlue800
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_blue_mp_800
    },

    @SerializedName("andes-green-100")
    ANDES_GREEN_100() {
        override val attr = R.attr.andesColorGreen100
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_100
    },

    @SerializedName("andes-green-150")
    ANDES_GREEN_150() {
        override val attr = R.attr.andesColorGreen150
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_150
    },

    @SerializedName("andes-green-200")
    ANDES_GREEN_200() {
        override val attr = R.attr.andesColorGreen200
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_200
    },

    @SerializedName("andes-green-300")
    ANDES_GREEN_300() {
        override val attr = R.attr.andesColorGreen300
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_300
    },

    @SerializedName("andes-green-400")
    ANDES_GREEN_400() {
        override val attr = R.attr.andesColorGreen400
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_400
    },

    @SerializedName("andes-green-500")
    ANDES_GREEN_500() {
        override val attr = R.attr.andesColorGreen500
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_500
    },

    @SerializedName("andes-green-600")
    ANDES_GREEN_600() {
        override val attr = R.attr.andesColorGreen600
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_600
    },

    @SerializedName("andes-green-700")
    ANDES_GREEN_700() {
        override val attr = R.attr.andesColorGreen700
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_700
    },

    @SerializedName("andes-green-800")
    ANDES_GREEN_800() {
        override val attr = R.attr.andesColorGreen800
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_green_800
    },

    @SerializedName("andes-gray-040")
    ANDES_GRAY_040() {
        override val attr = R.attr.andesColorGray40
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_040
    },

    @SerializedName("andes-gray-070")
    ANDES_GRAY_070() {
        override val attr = R.attr.andesColorGray70
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_070
    },

    @SerializedName("andes-gray-100")
    ANDES_GRAY_100() {
        override val attr = R.attr.andesColorGray100
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_100
    },

    @SerializedName("andes-gray-250")
    ANDES_GRAY_250() {
        override val attr = R.attr.andesColorGray250
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_250
    },

    @SerializedName("andes-gray-450")
    ANDES_GRAY_450() {
        override val attr = R.attr.andesColorGray450
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_450
    },

    @SerializedName("andes-gray-800")
    ANDES_GRAY_800() {
        override val attr = R.attr.andesColorGray800
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_800
    },

    @SerializedName("andes-gray-040-solid")
    ANDES_GRAY_040_SOLID() {
        override val attr = R.attr.andesColorGraySolid40
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_040_solid
    },

    @SerializedName("andes-gray-900-solid")
    ANDES_GRAY_900_SOLID() {
        override val attr = R.attr.andesColorGraySolid900
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_gray_900_solid
    },

    @SerializedName("andes-orange-500")
    ANDES_ORANGE_500() {
        override val attr = R.attr.andesColorOrange500
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_orange_500
    },

    @SerializedName("andes-orange-600")
    ANDES_ORANGE_600() {
        override val attr = R.attr.andesColorOrange600
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_orange_600
    },

    @SerializedName("andes-red-500")
    ANDES_RED_500() {
        override val attr = R.attr.andesColorRed500
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_red_500
    },

    @SerializedName("andes-red-600")
    ANDES_RED_600() {
        override val attr = R.attr.andesColorRed600
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_red_600
    },

    @SerializedName("andes-bg-color-white")
    ANDES_BG_COLOR_WHITE() {
        override val attr = R.attr.andesColorBackgroundTertiary
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_bg_color_white
    },

    @SerializedName("andes-text-color-primary")
    ANDES_TEXT_COLOR_PRIMARY() {
        override val attr = R.attr.andesColorTextPrimary
        @Deprecated(COLOR_DEPRECATION_MESSAGE)
        override val color = AndesR.color.andes_text_color_primary
    };

    /**
     * Fixed color resource for the constant. It is deprecated, so new code should resolve attr
     * instead, and reading it outside this class produces a deprecation warning.
     */
    @Deprecated(COLOR_DEPRECATION_MESSAGE)
    @get:ColorRes abstract val color: Int
    /**
     * Theme attribute that callers resolve against the theme of a Context to obtain the actual
     * color, so the resolved value depends on which theme is applied.
     */
    @get:AttrRes abstract val attr: Int

    /**
     * Returns zero because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * Only the constant's name is written, and flags are ignored. createFromParcel rebuilds the
     * constant with valueOf, so the writing and reading sides must agree on constant names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AndesColorStyles> {
            // Reads back the string written by writeToParcel. A null string throws
            // NullPointerException at the non-null assertion, and a name that matches no constant
            // makes valueOf throw IllegalArgumentException. Matching here is exact and
            // case-sensitive, unlike fromName.
            override fun createFromParcel(p: Parcel) = valueOf(p.readString()!!)
            // Returns a nullable array of the requested size for Parcel to fill.
            override fun newArray(s: Int) = arrayOfNulls<AndesColorStyles>(s)
        }

        /**
         * This must be a compile-time const because every Deprecated annotation above refers to
         * it.
         */
        private const val COLOR_DEPRECATION_MESSAGE = "Color will be removed after PX " +
            "migration of method ReviewAndConfirmFooterConfiguration.setBackgroundColor(hex)."

        /**
         * Finds the style whose name matches [name], ignoring case and reading dashes as underscores.
         */
        fun fromName(name: String?): AndesColorStyles? {
            // Each dash in the input is turned into an underscore, then the result is compared
            // with each constant name ignoring case, and the first match wins. Example:
            // andes-gray-040-solid becomes andes_gray_040_solid and matches ANDES_GRAY_040_SOLID.
            // A null name makes the argument null, so equals returns false for every entry and the
            // method returns null, as it does for an unknown name. Strings that differ from a
            // constant name in more than dashes and letter case do not resolve.
            return entries.find { it.name.equals(name?.replace("-", "_"), ignoreCase = true) }
        }
    }
}
