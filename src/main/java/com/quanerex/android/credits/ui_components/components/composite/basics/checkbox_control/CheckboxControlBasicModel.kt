/*
 * Turns a serialized checkbox description into the design-system enum values that a view applies.
 * The description holds free-form type and status strings, a highlight flag and optional
 * modifiers. Both mappings ignore letter case and fall back to a default rather than failing on
 * unknown text.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.checkbox_control

import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.andesui.checkbox.type.AndesCheckboxType
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel
import java.io.Serializable
import java.util.Locale

@Model
data class CheckboxControlBasicModel(
    val type: String,
    val isHighlighted: Boolean = false,
    val status: String,
    override val modifiers: List<String>? = emptyList(),
) : ComponentModel, Serializable {

    /**
     * Uppercasing with Locale.ROOT keeps matching the same on any device locale. For example,
     * "error" becomes "ERROR" and yields ERROR, while "warning" yields IDLE.
     */
    val andesCheckboxType: AndesCheckboxType
        get() = when (type.uppercase(Locale.ROOT)) {
            AndesCheckboxType.IDLE.name -> AndesCheckboxType.IDLE
            AndesCheckboxType.ERROR.name -> AndesCheckboxType.ERROR
            AndesCheckboxType.DISABLED.name -> AndesCheckboxType.DISABLED
            else -> AndesCheckboxType.IDLE
        }

    /**
     * Any unrecognised status falls back to UNSELECTED, so the box starts unchecked.
     */
    val andesCheckboxStatus: AndesCheckboxStatus
        get() = when (status.uppercase(Locale.ROOT)) {
            AndesCheckboxStatus.SELECTED.name -> AndesCheckboxStatus.SELECTED
            AndesCheckboxStatus.UNDEFINED.name -> AndesCheckboxStatus.UNDEFINED
            AndesCheckboxStatus.UNSELECTED.name -> AndesCheckboxStatus.UNSELECTED
            else -> AndesCheckboxStatus.UNSELECTED
        }
}
