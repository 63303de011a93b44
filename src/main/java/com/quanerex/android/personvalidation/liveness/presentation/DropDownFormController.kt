/*
 * Fills an AndesDropDownForm from a key-to-label map and reports the key of whichever option the
 * user picks. setupDropDown shows the labels, preselects the entry whose label equals
 * defaultValue, and registers this controller as the delegate. The delegate callback then maps the
 * picked position back to a key in the same stored map.
 */
package com.quanerex.android.personvalidation.liveness.presentation

import android.view.View
import com.quanerex.android.andesui.dropdown.AndesDropDownForm
import com.quanerex.android.andesui.dropdown.d
import com.quanerex.android.andesui.list.utils.g

class DropDownFormController(
    private val getSelectedOption: (String) -> Unit
) : com.quanerex.android.andesui.dropdown.utils.a {

    private var dropDownValues: Map<String, String> = mapOf()

    fun setupDropDown(
        dropDownValues: Map<String, String>,
        dropDownLabel: String,
        defaultValue: String,
        andesDropDownForm: AndesDropDownForm
    ) {
        // Kept so the selection callback can map a position back to a key, so it must be set
        // before the form can report a selection.
        this.dropDownValues = dropDownValues

        // Stays 0 when no label matches, so the first item is preselected. If several labels
        // match, the last one wins.
        var initialPosition = 0

        val elements: MutableList<d> = mutableListOf()

        dropDownValues.toList().forEachIndexed { index, dropDownValue ->
            if (dropDownValue.second == defaultValue) {
                initialPosition = index
            }

            elements.add(
                d().apply {
                    a(dropDownValue.second)
                }
            )
        }

        andesDropDownForm.apply {
            setItems(elements, initialPosition)
            setLabel(dropDownLabel)
            setFocusable(false)
            setDelegate(this@DropDownFormController)
            setVisibility(View.VISIBLE)
        }
    }

    // Reports the key of the selected option.
    override fun E2(
        andesDropDown: g,
        position: Int
    ) {
        // This relies on the map's iteration order matching the order the items were added. For
        // example, with {"a" to "One", "b" to "Two"}, position 1 gives "b".
        val option = dropDownValues.keys.elementAt(position)
        getSelectedOption(option)
    }
}
