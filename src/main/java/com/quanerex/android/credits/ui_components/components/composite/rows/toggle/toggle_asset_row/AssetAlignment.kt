/*
 * Defines the two vertical asset positions, serialized by Gson as "top" and "center".
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.toggle.toggle_asset_row

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

enum class AssetAlignment : Serializable {
    @SerializedName("top")
    TOP,

    @SerializedName("center")
    CENTER;

    /**
     * Uppercases with Locale.ROOT before valueOf, so "center" gives CENTER; unknown text throws
     * IllegalArgumentException.
     */
    fun fromString(value: String): AssetAlignment =
        AssetAlignment.valueOf(value.uppercase(Locale.ROOT))
}
