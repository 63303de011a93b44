package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Container padding size enum.
 */
enum class ContainerLayoutPaddingSize {

    /**
     * None.
     */
    @SerializedName(value = "NONE", alternate = ["none"])
    NONE,

    /**
     * Extra extra small.
     */
    @SerializedName(value = "XX-SMALL", alternate = ["xx-small"])
    XX_SMALL,

    /**
     * Extra small.
     */
    @SerializedName(value = "X-SMALL", alternate = ["x-small"])
    X_SMALL,

    /**
     * Small.
     */
    @SerializedName(value = "SMALL", alternate = ["small"])
    SMALL,

    /**
     * Medium.
     */
    @SerializedName(value = "MEDIUM", alternate = ["medium"])
    MEDIUM,

    /**
     * Large.
     */
    @SerializedName(value = "LARGE", alternate = ["large"])
    LARGE,

    /**
     * Extra large.
     */
    @SerializedName(value = "X-LARGE", alternate = ["x-large"])
    X_LARGE;

    companion object {
        /**
         * Returns the container padding size enum for the given string, upper-cased and with "-" replaced by "_".
         */
        fun fromString(value: String): ContainerLayoutPaddingSize {
            // Text is upper-cased and "-" becomes "_", so "x-large" resolves to X_LARGE. Input
            // matching no constant, such as "xlarge" or an empty string, makes valueOf throw
            // IllegalArgumentException.
            return valueOf(value.uppercase(Locale.getDefault()).replace("-", "_"))
        }
    }

    /**
     * Returns the format for the padding.
     */
    fun getFormat(): AmountModel = when (this) {
        // Each size maps to one shared Size*Dp instance; the mapping must stay exhaustive for
        // every constant.
        NONE -> Size0Dp.instance
        XX_SMALL -> Size4Dp.instance
        X_SMALL -> Size8Dp.instance
        SMALL -> Size12Dp.instance
        MEDIUM -> Size16Dp.instance
        LARGE -> Size20Dp.instance
        X_LARGE -> Size24Dp.instance
    }
}
