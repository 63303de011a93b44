/*
 * Holds the state and click callback for FujiRadioButton, with equality by value over all five
 * properties.
 */
package com.quanerex.android.mp3.components.radiobutton

import androidx.compose.runtime.Immutable

@Deprecated(
    message = "This is deprecated. Please migrate " +
        "to AndesX Design System or FintechX library.",
)
@Immutable
public class FujiRadioButtonProperties(
    public val selected: Boolean,
    public val onClick: () -> Unit,
    public val disabled: Boolean = false,
    public val error: Boolean = false,
    public val text: RadioButtonText? = null,
) {
    /**
     * Compares every property. onClick uses the function object's own equals, which is identity
     * for ordinary lambdas, so otherwise equal instances with separately created lambdas are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (FujiRadioButtonProperties::class.java != other?.javaClass) return false

        other as FujiRadioButtonProperties

        if (selected != other.selected) return false
        if (onClick != other.onClick) return false
        if (disabled != other.disabled) return false
        if (error != other.error) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Combines the same fields as equals with multiplier 31, treating a null text as 0, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + error.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }
}
