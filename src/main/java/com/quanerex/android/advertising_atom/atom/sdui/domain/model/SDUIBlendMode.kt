package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Represents the blend mode for an SDUI overlay.
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
enum class SDUIBlendMode {
    /**
     * Standard blend mode.
     */
    @SerializedName("normal")
    NORMAL,

    /**
     * Multiply blend mode.
     */
    @SerializedName("multiply")
    MULTIPLY,

    /**
     * Screen blend mode.
     */
    @SerializedName("screen")
    SCREEN,

    /**
     * Overlay blend mode.
     */
    @SerializedName("overlay")
    OVERLAY,

    /**
     * Darken blend mode.
     */
    @SerializedName("darken")
    DARKEN,

    /**
     * Lighten blend mode.
     */
    @SerializedName("lighten")
    LIGHTEN,

    /**
     * Color Dodge blend mode.
     * Brightens the bottom layer based on the top layer.
     *
     * Variantes aceptadas: "color-dodge", "colordodge", "color_dodge"
     */
    @SerializedName(value = "color-dodge", alternate = ["colordodge", "color_dodge"])
    COLOR_DODGE,

    /**
     * Color Burn blend mode.
     * Darkens the bottom layer based on the top layer.
     *
     * Variantes aceptadas: "color-burn", "colorburn", "color_burn"
     */
    @SerializedName(value = "color-burn", alternate = ["colorburn", "color_burn"])
    COLOR_BURN,

    /**
     * Soft Light blend mode.
     *
     * Variantes aceptadas: "soft-light", "softlight", "soft_light"
     */
    @SerializedName(value = "soft-light", alternate = ["softlight", "soft_light"])
    SOFT_LIGHT,

    /**
     * Hard Light blend mode.
     *
     * Variantes aceptadas: "hard-light", "hardlight", "hard_light"
     */
    @SerializedName(value = "hard-light", alternate = ["hardlight", "hard_light"])
    HARD_LIGHT,

    /**
     * Difference blend mode.
     */
    @SerializedName("difference")
    DIFFERENCE,

    /**
     * Exclusion blend mode.
     */
    @SerializedName("exclusion")
    EXCLUSION,

    /**
     * Hue blend mode.
     */
    @SerializedName("hue")
    HUE,

    /**
     * Saturation blend mode.
     */
    @SerializedName("saturation")
    SATURATION,

    /**
     * Color blend mode.
     */
    @SerializedName("color")
    COLOR,

    /**
     * Luminosity blend mode.
     */
    @SerializedName("luminosity")
    LUMINOSITY;

    companion object {
        /**
         * Map of accepted alias strings to their corresponding blend mode.
         * Compound modes accept hyphenated, concatenated and underscore variants.
         */
        @JvmField
        val aliasMap: Map<String, SDUIBlendMode> = mapOf(
            // Normal
            "normal" to NORMAL,
            // Multiply
            "multiply" to MULTIPLY,
            // Screen
            "screen" to SCREEN,
            // Overlay
            "overlay" to OVERLAY,
            // Darken
            "darken" to DARKEN,
            // Lighten
            "lighten" to LIGHTEN,
            // Color Dodge (guion, nombre compuesto, underscore)
            "color-dodge" to COLOR_DODGE,
            "colordodge" to COLOR_DODGE,
            "color_dodge" to COLOR_DODGE,
            // Color Burn (guion, nombre compuesto, underscore)
            "color-burn" to COLOR_BURN,
            "colorburn" to COLOR_BURN,
            "color_burn" to COLOR_BURN,
            // Soft Light (guion, nombre compuesto, underscore)
            "soft-light" to SOFT_LIGHT,
            "softlight" to SOFT_LIGHT,
            "soft_light" to SOFT_LIGHT,
            // Hard Light (guion, nombre compuesto, underscore)
            "hard-light" to HARD_LIGHT,
            "hardlight" to HARD_LIGHT,
            "hard_light" to HARD_LIGHT,
            // Difference
            "difference" to DIFFERENCE,
            // Exclusion
            "exclusion" to EXCLUSION,
            // Hue
            "hue" to HUE,
            // Saturation
            "saturation" to SATURATION,
            // Color
            "color" to COLOR,
            // Luminosity
            "luminosity" to LUMINOSITY
        )
    }
}
