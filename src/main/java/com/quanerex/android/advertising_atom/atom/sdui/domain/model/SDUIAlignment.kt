/*
 * Maps the server's alignment strings onto thirteen enum values: nine vertical-horizontal grid
 * positions written as hyphenated lowercase pairs, plus four single-edge values. Gson matches each
 * value by its @SerializedName string, and reading the enum is handed to
 * EnumWithFallbackAdapterFactory through @JsonAdapter.
 */
package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Represents the alignment of an SDUI overlay, container, or content.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
enum class SDUIAlignment {
    @SerializedName("top-left")
    TOP_LEFT,

    @SerializedName("top-center")
    TOP_CENTER,

    @SerializedName("top-right")
    TOP_RIGHT,

    @SerializedName("center-left")
    CENTER_LEFT,

    @SerializedName("center")
    CENTER,

    @SerializedName("center-right")
    CENTER_RIGHT,

    @SerializedName("bottom-left")
    BOTTOM_LEFT,

    @SerializedName("bottom-center")
    BOTTOM_CENTER,

    @SerializedName("bottom-right")
    BOTTOM_RIGHT,

    /**
     * From here on each value names a single edge only, with no position given on the other axis.
     */
    @SerializedName("top")
    TOP,

    @SerializedName("bottom")
    BOTTOM,

    @SerializedName("left")
    LEFT,

    @SerializedName("right")
    RIGHT
}
