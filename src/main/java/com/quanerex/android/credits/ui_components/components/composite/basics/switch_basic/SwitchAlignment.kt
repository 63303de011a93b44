/*
 * Two switch alignments, read by Gson from "top" and "center". fromString upper-cases its input
 * with Locale.ROOT, so "Center" gives CENTER, while unknown text makes valueOf throw.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.switch_basic

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

internal enum class SwitchAlignment : Serializable {
    @SerializedName("top")
    TOP,

    @SerializedName("center")
    CENTER;

    fun fromString(value: String): SwitchAlignment {
        return SwitchAlignment.valueOf(value.uppercase(Locale.ROOT))
    }
}
