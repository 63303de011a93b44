/*
 * Provides two fixed ConfigTarget values, Component and BottomSheet. The private constructor
 * allows no others, and equality compares labels.
 */
package com.quanerex.android.mlwebkit.component.config.extensions

class ConfigTarget private constructor(@JvmField val label: String) {
    companion object {
        @JvmField
        val componentType = ConfigTarget("Component")

        @JvmField
        val bottomSheetType = ConfigTarget("BottomSheet")
    }

    override fun equals(other: Any?): Boolean = if (other !is ConfigTarget) {
        false
    } else {
        other.label == label
    }

    /**
     * Equal labels give equal hash codes, as equals needs.
     */
    override fun hashCode(): Int = when (label) {
        "Component" -> 1
        "BottomSheet" -> 2
        else -> 0
    }
}
