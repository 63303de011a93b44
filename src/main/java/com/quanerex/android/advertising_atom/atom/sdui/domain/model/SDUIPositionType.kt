package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Position type for SDUI components.
 *
 * Determines how a component is positioned relative to its parent container:
 * - [ABSOLUTE]: Component is positioned absolutely
 * - [RELATIVE]: Component is positioned relatively (default layout behavior)
 *
 * @property ABSOLUTE Component uses absolute positioning
 * @property RELATIVE Component uses relative positioning (standard layout positioning)
 *
 * Example from JSON:
 * ```json
 * {
 *   "position": "absolute"
 * }
 * ```
 *
 * Or with relative positioning:
 * ```json
 * {
 *   "position": "relative"
 * }
 * ```
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
internal enum class SDUIPositionType {
    /**
     * Absolute positioning.
     * Prop: "absolute"
     */
    @SerializedName("absolute")
    ABSOLUTE,

    /**
     * Relative positioning.
     * Component uses standard relative positioning behavior.
     * Prop: "relative"
     */
    @SerializedName("relative")
    RELATIVE
}
