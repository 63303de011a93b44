/*
 * A click callback for one filter option. It flips the option's checkbox and has
 * FilterOptionComponent.updateOption refresh the option using the outer component's binding. It
 * then reports the resulting selection through the callback supplied in setup.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption

import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.cash_rails.map.databinding.FilterOptionComponentBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption

class FilterOptionClickHandler(
    private val outer: FilterOptionComponent,
    private val thisApply: FilterOptionComponentBinding,
    private val option: FilterOption,
    private val accessibilityStateAttrs: AccessibilityStateAttrs?,
    private val onUpdateFiltersOptions: (FilterOption, Boolean) -> Unit
) : () -> Unit {

    // Toggles the checkbox, refreshes the option's accessibility state and reports the new selection.
    override fun invoke() = thisApply.run {
        // Only SELECTED becomes UNSELECTED. Any other status becomes SELECTED.
        val newStatus = when (checkbox.status == AndesCheckboxStatus.SELECTED) {
            true -> AndesCheckboxStatus.UNSELECTED
            else -> AndesCheckboxStatus.SELECTED
        }

        // The status is written before updateOption and the callback run, so both see the toggled
        // state.
        checkbox.status = newStatus

        FilterOptionComponent.updateOption(option, newStatus, accessibilityStateAttrs, outer.binding)

        // The flag is read back from the checkbox after the write, so true means the option is now
        // selected.
        onUpdateFiltersOptions(option, checkbox.status == AndesCheckboxStatus.SELECTED)
    }
}
