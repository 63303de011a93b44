/*
 * Applies form edits to an InputFormFragmentX, with kind choosing the edit: 0 stores typed text, 1
 * stores and validates a selection, any other kind stores a checked flag. Each branch copies the
 * fragment's models into a mutable list, replaces one entry with a copy and pushes the whole list
 * back through updateInputModels. Kind 1 and the checked branch then call handleOnItemSelect,
 * always after the list has been pushed.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.validators.InputValidator

/**
 * kind is fixed at construction; p1 and p2 are cast without checks, so a wrong argument type
 * throws.
 */
class CartCallbacks(
    val fragment: InputFormFragmentX,
    val kind: Int
) : Function2<Any?, Any?, Unit> {

    override operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val inputModel = p1 as InputModel
                val newValue = p2 as String
                val inputModels = fragment.getInputModels().toMutableList()
                // Models are matched by type, not identity: only the first match is replaced, and
                // an absent type makes the call do nothing.
                val index = inputModels.indexOfFirst { it.type == inputModel.type }
                if (index != -1) {
                    // Resetting isValid and errorMessage to null clears an earlier error until the
                    // field is validated again.
                    inputModels[index] = inputModels[index].copy(
                        value = newValue,
                        isValid = null,
                        errorMessage = null
                    )
                    fragment.updateInputModels(inputModels)
                }
            }
            1 -> {
                val inputModel = p1 as InputModel
                val selectedValue = p2 as String
                val inputModels = fragment.getInputModels().toMutableList()
                val index = inputModels.indexOfFirst { it.type == inputModel.type }
                if (index != -1) {
                    val context = fragment.requireContext()
                    // Validation is given selectedValue because the entry still holds the old
                    // value; an Invalid result stores isValid false and its message.
                    val result = InputValidator.validate(inputModels[index], selectedValue, context)
                    inputModels[index] = inputModels[index].copy(
                        value = selectedValue,
                        isValid = result is InputValidator.ValidationResult2.Valid,
                        errorMessage = (result as? InputValidator.ValidationResult2.Invalid)?.message
                    )
                    fragment.updateInputModels(inputModels)
                    // Read from the updated list, so follow-up handling sees the current
                    // onItemSelectItems; an empty list skips it.
                    val onItemSelectItems = inputModels[index].onItemSelectItems
                    if (onItemSelectItems.isNotEmpty()) {
                        fragment.handleOnItemSelect(selectedValue, inputModel.type, onItemSelectItems)
                    }
                }
            }
            else -> {
                val inputModel = p1 as InputModel
                val checked = p2 as Boolean
                val inputModels = fragment.getInputModels().toMutableList()
                val index = inputModels.indexOfFirst { it.type == inputModel.type }
                if (index != -1) {
                    inputModels[index] = inputModels[index].copy(
                        value = checked.toString(),
                        isChecked = checked
                    )
                    // Checking a radio button unchecks every other checked radio button
                    if (inputModel.viewType?.lowercase() == "radio_button" && checked) {
                        // Example: [radio A checked, radio B unchecked, checkbox C checked];
                        // checking B sets index 1, then A becomes false while C stays checked.
                        // Unchecking a radio leaves the others alone.
                        inputModels.forEachIndexed { position, item ->
                            if (position != index) {
                                if (item.viewType?.lowercase() == "radio_button" && item.isChecked == true) {
                                    inputModels[position] = item.copy(
                                        value = "false",
                                        isChecked = false
                                    )
                                }
                            }
                        }
                    }
                    fragment.updateInputModels(inputModels)
                    val onItemSelectItems = inputModels[index].onItemSelectItems
                    if (onItemSelectItems.isNotEmpty()) {
                        // The value passed on is the flag as text, "true" or "false", matching
                        // what was stored.
                        fragment.handleOnItemSelect(checked.toString(), inputModel.type, onItemSelectItems)
                    }
                }
            }
        }
    }
}
