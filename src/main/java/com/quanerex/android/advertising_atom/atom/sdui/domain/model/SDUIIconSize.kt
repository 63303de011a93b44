package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Icon size/dimension enumeration.
 * Defines standard icon dimensions used throughout the SDUI system.
 *
 * Maps to JSON values: "sm", "md", "lg", "xl"
 * Uses @SerializedName for Gson serialization and parsing.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
enum class SDUIIconSize {
    @SerializedName(value = "sm", alternate = ["small"])
    SMALL,
    @SerializedName(value = "md", alternate = ["medium"])
    MEDIUM,
    @SerializedName(value = "lg", alternate = ["large"])
    LARGE,
    /**
     * Each size takes a short name plus longer aliases. aliasMap repeats all of them and must stay
     * in sync.
     */
    @SerializedName(value = "xl", alternate = ["extra-large", "extralarge"])
    EXTRA_LARGE;

    /**
     * This icon size in density-independent pixels (dp).
     *
     * Size mapping:
     * - SMALL (sm): 16dp
     * - MEDIUM (md): 24dp
     * - LARGE (lg): 32dp
     * - EXTRA_LARGE (xl): 48dp
     */
    val dpSize: Float
        get() = when (this) {
            // These values are in dp, not pixels. At density 2.0, MEDIUM's 24dp becomes 48px.
            SMALL -> 16f
            MEDIUM -> 24f
            LARGE -> 32f
            EXTRA_LARGE -> 48f
        }

    /**
     * The keys cover every primary name and alternate above, all lowercase. A spelling not listed
     * here, such as "Small", is not found.
     */
    companion object {
        /**
         * Maps each accepted icon-size alias to its enum entry.
         */
        @JvmField
        val aliasMap = mapOf(
            "sm" to SMALL,
            "small" to SMALL,
            "md" to MEDIUM,
            "medium" to MEDIUM,
            "lg" to LARGE,
            "large" to LARGE,
            "xl" to EXTRA_LARGE,
            "extra-large" to EXTRA_LARGE,
            "extralarge" to EXTRA_LARGE
        )
    }

}
