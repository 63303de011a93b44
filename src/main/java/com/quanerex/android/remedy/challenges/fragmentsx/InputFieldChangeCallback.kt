/*
 * Applies a single user edit to the owner's input list, with the kind of edit chosen by caseIndex:
 * 0 is a text change, 1 is a selection that may trigger actions, and any other value is a
 * checked-state toggle. Each branch copies the list from getInputs, finds the first entry whose
 * type matches the edited input, replaces that entry with a modified copy and writes the list back
 * with setInputs.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.dtos.InputModel

class InputFieldChangeCallback(
    private val owner: InputFormDialogFragmentX,
    private val caseIndex: Int
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST", "NULLABLE_PROPERTY_TYPE")
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val input = p1 as InputModel
                val newValue = p2 as String
                with(owner) {
                    val updated = owner.getInputs().toMutableList()
                    // Only the first input with a matching type is replaced, and if none matches,
                    // setInputs is never called. Clearing isValid and errorMessage removes a stale
                    // validation error as soon as the user edits the field.
                    updated.indexOfFirst { it.type == input.type }.takeIf { it != -1 }?.let { idx ->
                        updated[idx] = updated[idx].copy(value = newValue, isValid = null, errorMessage = null)
                        owner.setInputs(updated)
                    }
                }
            }

            1 -> {
                val input = p1 as InputModel
                val value = p2 as String
                with(owner) {
                    val updated = owner.getInputs().toMutableList()
                    updated.indexOfFirst { it.type == input.type }.takeIf { it != -1 }?.let { idx ->
                        updated[idx] = updated[idx].copy(value = value, isValid = null, errorMessage = null)
                        owner.setInputs(updated)
                        // The new value is stored with setInputs before applyActions is called,
                        // and actions run only when the stored entry lists at least one
                        // onItemSelectItems.
                        updated[idx].onItemSelectItems.takeIf { it.isNotEmpty() }?.let {
                            owner.applyActions(value, input.type, it)
                        }
                    }
                }
            }

            else -> {
                val input = p1 as InputModel
                // The checked state is also kept as the string "true" or "false" in value, so
                // value-based code sees toggles too.
                val isChecked = p2 as Boolean
                with(owner) {
                    val updated = owner.getInputs().toMutableList()
                    updated.indexOfFirst { it.type == input.type }.takeIf { it != -1 }?.let { idx ->
                        updated[idx] =
                            updated[idx].copy(isChecked = isChecked, value = isChecked.toString())
                        // Only one radio button can stay checked
                        if (input.viewType?.lowercase() == "radio_button" && isChecked) {
                            // The view type is compared without regard to case, and only when the
                            // click checks the radio button; unchecking leaves the others alone.
                            // Example: radios at indexes 1 and 3 with 3 checked; checking 1 turns
                            // index 3 into isChecked false with value "false".
                            var i = 0; for (inputItem in updated) {
                                if (i != idx && inputItem.viewType?.lowercase() == "radio_button" && inputItem.isChecked == true) {
                                    updated[i] = inputItem.copy(isChecked = false, value = "false")
                                }; i++
                            }
                        }
                        owner.setInputs(updated)
                        updated[idx].onItemSelectItems.takeIf { it.isNotEmpty() }?.let {
                            owner.applyActions(isChecked.toString(), input.type, it)
                        }
                    }
                }
            }
        }
    }
}
