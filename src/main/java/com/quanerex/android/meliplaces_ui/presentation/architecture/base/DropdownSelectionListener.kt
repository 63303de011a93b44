/*
 * Maps a debug dropdown click back to its title and enables the restart button only when that
 * title differs from the dropdown's initial value.
 */
package com.quanerex.android.meliplaces_ui.presentation.architecture.base

import com.quanerex.android.andesui.dropdown.utils.OnDropDownItemClickListener
import com.quanerex.android.andesui.list.utils.AndesDropDownItem

class DropdownSelectionListener(
    private val controller: DebugMenuController,
    private val selectedValue: String,
    private val onSelected: (String) -> Unit
) : OnDropDownItemClickListener {

    override fun onItemClick(andesDropDown: AndesDropDownItem, position: Int) {
        val newValue = DebugMenuController.buildDropdownItems()[position].title

        // Example: with PROD initial, picking BETA and then PROD disables restart without calling
        // onSelected, so the controller keeps BETA.
        if (newValue != selectedValue) {
            onSelected(newValue)
            controller.binding.btRestartActivity.isEnabled = true
        } else {
            controller.binding.btRestartActivity.isEnabled = false
        }
    }
}
