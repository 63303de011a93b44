/*
 * Defines the font weights a server payload may name, and each entry keeps its canonical string in
 * serialName. Parsing goes through the enum fallback adapter factory, which matches the
 * SerializedName values and their alternates. aliasMap lists the same spellings keyed by string,
 * so the two must be kept in step.
 */
package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Custom font types supported by SDUI components.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
internal enum class SDUIFontType(val serialName: String) {
    @SerializedName("regular")
    REGULAR("regular"),

    /**
     * Three spellings map here, but serialName keeps only the hyphenated form, so an input of
     * "semibold" yields SEMI_BOLD with serialName "semi-bold".
     */
    @SerializedName(value = "semi-bold", alternate = ["semibold", "semi_bold"])
    SEMI_BOLD("semi-bold"),

    @SerializedName("bold")
    BOLD("bold"),

    @SerializedName("light")
    LIGHT("light"),

    @SerializedName("medium")
    MEDIUM("medium");

    companion object {
        /**
         * Maps each accepted font-type alias to its enum entry.
         */
        @JvmField
        val aliasMap = mapOf(
            "regular" to REGULAR,
            "semi-bold" to SEMI_BOLD,
            "semibold" to SEMI_BOLD,
            "semi_bold" to SEMI_BOLD,
            "bold" to BOLD,
            "light" to LIGHT,
            "medium" to MEDIUM
        )
    }
}
