/*
 * Maps color tokens that arrive as JSON strings to theme attribute ids from the design library,
 * and lets a chosen constant travel inside a Parcel. Gson matches each incoming string to a
 * constant through its SerializedName. Each constant's color getter returns an attribute id, which
 * a caller still has to resolve against a Theme to get an actual color. Parcel writing and reading
 * both go through the constant's Kotlin name, so the name that writeToParcel stores must match a
 * constant when TextColorCreator reads it back.
 */
package com.mercadopago.android.prepaid.common.dto.styles

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.R

// Define the possible colors for the text in a textComponent
enum class TextColor : Parcelable {

    /**
     * Gson picks constants by these strings, not by the Kotlin names. A JSON string with no
     * matching SerializedName becomes null in the parsed object rather than any constant.
     */
    @SerializedName(value = "andes-blue-mp-500")
    ANDES_BLUE_500 {
        override val color: Int
            get() = R.attr.andesColorFillAccent
    },

    @SerializedName(value = "andes-blue-mp-600")
    ANDES_BLUE_600 {
        override val color: Int
            get() = R.attr.andesColorTextLinkHover
    },

    @SerializedName(value = "andes-text-color-disabled")
    ANDES_TEXT_DISABLED {
        override val color: Int
            get() = R.attr.andesColorTextDisabled
    },

    @SerializedName(value = "andes-text-color-secondary")
    ANDES_TEXT_SECONDARY {
        override val color: Int
            get() = R.attr.andesColorTextSecondary
    },

    @SerializedName(value = "andes-text-color-primary")
    ANDES_TEXT_PRIMARY {
        override val color: Int
            get() = R.attr.andesColorTextPrimary
    },

    @SerializedName(value = "andes-text-color-inverted")
    ANDES_TEXT_INVERTED {
        override val color: Int
            get() = R.attr.andesColorTextInverse
    },

    @SerializedName(value = "andes-gray-040")
    ANDES_GRAY_040 {
        override val color: Int
            get() = R.attr.andesColorSurfaceHover
    },

    @SerializedName(value = "andes-gray-070")
    ANDES_GRAY_070 {
        override val color: Int
            get() = R.attr.andesColorSurfaceActive
    },

    @SerializedName(value = "andes-gray-100")
    ANDES_GRAY_100 {
        override val color: Int
            get() = R.attr.andesColorFillTertiary
    },

    /**
     * This constant resolves to the same attribute as ANDES_TEXT_DISABLED, so both tokens render
     * identically under any theme. ANDES_GRAY_450 and ANDES_TEXT_SECONDARY likewise share an
     * attribute.
     */
    @SerializedName(value = "andes-gray-250")
    ANDES_GRAY_250 {
        override val color: Int
            get() = R.attr.andesColorTextDisabled
    },

    @SerializedName(value = "andes-gray-450")
    ANDES_GRAY_450 {
        override val color: Int
            get() = R.attr.andesColorTextSecondary
    },

    @SerializedName(value = "andes-gray-800")
    ANDES_GRAY_800 {
        override val color: Int
            get() = R.attr.andesColorBackgroundOverlay
    },

    @SerializedName(value = "andes-green-500")
    ANDES_GREEN_500 {
        override val color: Int
            get() = R.attr.andesColorFeedbackTextPositiveLoud
    },

    @SerializedName(value = "andes-green-600")
    ANDES_GREEN_600 {
        override val color: Int
            get() = R.attr.andesColorFeedbackFillPositiveLoudOnFill
    },

    @SerializedName(value = "andes-orange-500")
    ANDES_ORANGE_500 {
        override val color: Int
            get() = R.attr.andesColorFeedbackTextCautionLoud
    },

    @SerializedName(value = "andes-orange-600")
    ANDES_ORANGE_600 {
        override val color: Int
            get() = R.attr.andesColorFeedbackFillCautionLoudOnFill
    },

    @SerializedName(value = "andes-red-500")
    ANDES_RED_500 {
        override val color: Int
            get() = R.attr.andesColorFeedbackTextNegativeLoud
    },

    @SerializedName(value = "andes-red-600")
    ANDES_RED_600 {
        override val color: Int
            get() = R.attr.andesColorFeedbackFillNegativeLoudOnFill
    },

    @SerializedName(value = "andes-color-text-accent")
    ANDES_COLOR_TEXT_ACCENT {
        override val color: Int
            get() = R.attr.andesColorTextAccent
    },

    /**
     * This constant shares andesColorFillAccent with ANDES_BLUE_500, so the two JSON tokens are
     * interchangeable in output.
     */
    @SerializedName(value = "andes-color-fill-accent")
    ANDES_COLOR_FILL_ACCENT {
        override val color: Int
            get() = R.attr.andesColorFillAccent
    },

    @SerializedName(value = "andes-color-icon-accent")
    ANDES_COLOR_ICON_ACCENT {
        override val color: Int
            get() = R.attr.andesColorIconAccent
    },

    @SerializedName(value = "andes-color-fill-brand")
    ANDES_COLOR_FILL_BRAND {
        override val color: Int
            get() = R.attr.andesColorFillBrand
    },

    @SerializedName(value = "andes-color-text-brand")
    ANDES_COLOR_TEXT_BRAND {
        override val color: Int
            get() = R.attr.andesColorTextBrand
    };

    /**
     * This holds an R.attr id, not an ARGB value. Passed straight to a setter that expects a color
     * int, it would paint whatever color the id's number happens to encode, so it must go through
     * theme attribute resolution first.
     */
    abstract val color: Int
    /**
     * Returns 0 because the parcel carries only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the constant name is written, and flags are ignored. Reordering constants keeps old
     * parcels readable, but renaming one breaks reading of a parcel written before the rename.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class TextColorCreator : Parcelable.Creator<TextColor> {
        override fun createFromParcel(`in`: Parcel): TextColor {
            // A null string throws NullPointerException from the !!, and a name with no matching
            // constant throws IllegalArgumentException from valueOf. For example, the JSON form
            // andes-red-500 fails where ANDES_RED_500 succeeds.
            return valueOf(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<TextColor?> {
            // Returns an array of size nulls, as Parcelable.Creator requires for typed array
            // reads.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field of the enum class, which is where Android's
         * Parcel looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextColor> = TextColorCreator()
    }
}
