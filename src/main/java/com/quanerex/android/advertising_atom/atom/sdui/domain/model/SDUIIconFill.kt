package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Icon fill style enumeration.
 * Determines whether an icon is rendered as outlined (unfilled) or filled.
 *
 * Maps to JSON values: "outlined", "filled"
 * Uses @SerializedName for Gson serialization and parsing.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
enum class SDUIIconFill {
    @SerializedName("outlined")
    OUTLINED,
    /**
     * The alternate "fill" maps to FILLED, and "filled" stays the primary name.
     */
    @SerializedName(value = "filled", alternate = ["fill"])
    FILLED;

    /**
     * The empty companion lets extension members be declared on SDUIIconFill.Companion.
     */
    companion object
}
