package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Gradient type enumeration.
 * Determines the direction/pattern of color transition in a gradient background.
 *
 * Maps to JSON values: "linear", "radial"
 * Uses @SerializedName for Gson serialization and parsing.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
internal enum class SDUIGradientType {
    /**
     * Only these two wire names map to entries. Any other string is left to
     * EnumWithFallbackAdapterFactory.
     */
    @SerializedName("linear")
    LINEAR,
    @SerializedName("radial")
    RADIAL
}
