package com.quanerex.android.advertising_atom.atom.sdui.domain.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quanerex.android.advertising_atom.atom.sdui.data.parsing.EnumWithFallbackAdapterFactory

/**
 * Direction of layout flow within a container.
 *
 * Determines whether child components are arranged horizontally (left-to-right)
 * or vertically (top-to-bottom).
 *
 * @property VERTICAL Children are arranged from top to bottom
 * @property HORIZONTAL Children are arranged from left to right
 *
 * Example from JSON:
 * ```json
 * {
 *   "flex_direction": "vertical"
 * }
 * ```
 */
@JsonAdapter(EnumWithFallbackAdapterFactory::class)
internal enum class SDUIFlexDirection {
    /**
     * Arrange children vertically (top to bottom).
     * Prop: "vertical"
     */
    @SerializedName("vertical")
    VERTICAL,

    /**
     * Arrange children horizontally (left to right).
     * Prop: "horizontal"
     */
    @SerializedName("horizontal")
    HORIZONTAL,

    /**
     * Flex-based arrangement.
     * Prop: "flex"
     */
    @SerializedName("flex")
    FLEX
}
