/*
 * Bundles an expandable section's options, expansion state, change callback and composable slots
 * into one value. Hand-written hashCode and equals cover all eight properties in the same order,
 * so two configs match only when every field matches.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_expandable_section.model

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionColor
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionSize

class ExpandableSectionConfig(
    val text: @Composable (() -> Unit)?,
    val showIcon: Boolean,
    val enabled: Boolean,
    val size: AndesExpandableSectionSize,
    val color: AndesExpandableSectionColor,
    val expanded: Boolean,
    val onExpandedChange: (Boolean) -> Unit,
    val expandableContent: @Composable (() -> Unit)?
) {

    override fun hashCode(): Int {
        // A null text slot hashes to 0 through Kotlin's nullable hashCode, so an absent slot never
        // throws.
        var result = text.hashCode()
        // Each step multiplies by 31 and adds the next field, e.g. null text (0) then showIcon
        // true gives 31*0+1231 = 1231.
        result = 31 * result + showIcon.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + onExpandedChange.hashCode()
        result = 31 * result + expandableContent.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableSectionConfig) return false

        // Slots and callback compare with the function objects' own equals, which for ordinary
        // lambdas is identity, so a freshly created lambda makes configs unequal.
        if (text != other.text) return false
        if (showIcon != other.showIcon) return false
        if (enabled != other.enabled) return false
        if (size != other.size) return false
        if (color != other.color) return false
        if (expanded != other.expanded) return false
        if (onExpandedChange != other.onExpandedChange) return false
        if (expandableContent != other.expandableContent) return false

        return true
    }

    override fun toString(): String {
        return "AndesExpandableSectionConfig(text=$text, showIcon=$showIcon, enabled=$enabled, " +
            "size=$size, color=$color, expanded=$expanded, onExpandedChange=$onExpandedChange, " +
            "expandableContent=$expandableContent)"
    }
}
