/*
 * Gson reads icon sizes from JSON by their hyphenated serialized names, so "xx-large" becomes
 * XXLARGE. Each constant then resolves to its IconSizeFormat through getFormat.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class IconSize : Serializable {
    @SerializedName("xx-large")
    XXLARGE,

    @SerializedName("x-large")
    XLARGE,

    @SerializedName("large")
    LARGE,

    @SerializedName("medium")
    MEDIUM,

    @SerializedName("small")
    SMALL;

    fun getFormat(): IconSizeFormat =
        when (this) {
            XXLARGE -> IconSizeXXLarge
            XLARGE -> IconSizeXLarge
            LARGE -> IconSizeLarge
            MEDIUM -> IconSizeMedium
            SMALL -> IconSizeSmall
        }
}
