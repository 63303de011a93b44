/*
 * Handles form events for the owner dialog, with the kind of event chosen by caseIndex: validation
 * success (0), validation error (1), a validation request (2), adding a group of dynamic inputs
 * (3), validating one input (4), removing a dynamic group (5) and submitting the form (any other
 * value). Every branch reads the current inputs with getInputs, changes a copy and writes it back
 * with setInputs. Branches 0 and 1 use the type of the challenge body held by validationViewModel
 * and update the owner's flags map. Branch 3 consumes the owner's counter, and the submit branch
 * hands the finished inputs to onBeneficiarySavedListener and closes the dialog.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.FilteredItemRow
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.Replace
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ValidationResponse
import com.quanerex.android.remedy.validators.InputValidator

class InputFormCallback(
    private val owner: InputFormDialogFragmentX,
    private val caseIndex: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS", "NULLABLE_PROPERTY_TYPE")
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                val it = p1 as ValidationResponse; with(owner) {
                    // Nothing happens when there is no challenge body or it has no type.
                    // toMutableList copies only the list, so the property assignments below change
                    // the same input objects that getInputs returned.
                    owner.validationViewModel.challengeBody.value?.type?.let { type ->
                        val updated = owner.getInputs().toMutableList()
                        // position is advanced by hand to track the index, and every input with
                        // the challenge type is marked valid, not just the first one.
                        var position: Int = 0; updated.forEach { input ->
                            val current: Int = position++
                            if (input.type == type) {
                                updated[current].isValid = true
                                updated[current].modelErrorMessage = null
                            }
                        }
                        // Response inputs are matched by type. Only fields the response actually
                        // sets overwrite the local ones, and response entries with no matching
                        // local input are ignored.
                        it.inputs?.forEach { responseInput ->
                            val targetIndex = updated.indexOfFirst { it.type == responseInput.type }
                            if (targetIndex != -1) {
                                responseInput.editable?.let { updated[targetIndex].editable = it }
                                responseInput.required?.let { updated[targetIndex].required = it }
                                responseInput.value?.let { updated[targetIndex].value = it }
                                responseInput.itemList?.let { updated[targetIndex].items = it }
                                owner.flags[responseInput.type] = false
                            }
                        }
                        owner.setInputs(updated)
                    }
                }
            }

            1 -> {
                val errorResponse = p1 as ErrorResponse; with(owner) {
                    // Only the first input with the challenge type is marked invalid with the
                    // server message. All flags are cleared, including flags for other types.
                    owner.validationViewModel.challengeBody.value?.type?.let { type ->
                        val updated = owner.getInputs().toMutableList(); updated.indexOfFirst { it.type == type }
                            .takeIf { it != -1 }?.let { index ->
                                updated[index].isValid = false
                                updated[index].modelErrorMessage = errorResponse.message
                            }
                        owner.flags.clear(); owner.setInputs(updated)
                    }
                }
            }

            2 -> {
                val challengeBody = p1 as ChallengeBody; with(owner) {
                    owner.validationViewModel.validateInput(challengeBody)
                }
            }

            3 -> {
                val input = p1 as InputModel; with(owner) {
                    // Inserts a fresh copy of the dynamic inputs before the clicked input, tagged with the current counter
                    input.onClick?.takeIf { it.lowercase() == "add_dynamic_inputs" }
                        ?.takeIf { owner.dynamicInputs.value.isNotEmpty() }?.let {
                            owner.getInputs().indexOfFirst { it.type == input.type }.takeIf { it != -1 }
                                ?.let { index ->
                                    val newInputs = owner.dynamicInputs.value.map {
                                        // Example: with counter 2 and templates "name" and "age",
                                        // the types "name_2" and "age_2" are inserted at the
                                        // clicked input's index, so they end up before it.
                                        val newType = it.type + "_" + owner.counter
                                        val copied = it.copy(
                                            type = newType,
                                            editable = true,
                                            value = it.defaultValue,
                                            isValid = null,
                                            isVisible = true,
                                            isChecked = it.defaultIsChecked,
                                            isDynamicInput = true
                                        )
                                        // Only copies that carry a replace config have it
                                        // rewritten, with id set to this group's counter and regex
                                        // defaulting to an empty string when missing.
                                        val config = copied.dynamicConfig
                                        if (config != null) {
                                            val replace = config.replace
                                            if (replace != null) {
                                                copied.dynamicConfig = config.copy(
                                                    replace = Replace(
                                                        regex = replace.regex ?: "",
                                                        id = owner.counter
                                                    )
                                                )
                                            }
                                        }
                                        copied
                                    }
                                    val updated = owner.getInputs().toMutableList()
                                    updated.addAll(index, newInputs)
                                    owner.setInputs(updated)
                                    // counter is raised only after the group is stored, so the
                                    // next group gets a new suffix, such as 3 after 2.
                                    owner.counter++
                                }
                        }
                }
            }

            4 -> {
                val inputModel = p1 as InputModel; with(owner) {
                    val currentInputs = owner.getInputs().toMutableList()
                    val inputIndex = currentInputs.indexOfFirst { it.type == inputModel.type }
                    if (inputIndex != -1) {
                        // The stored value is checked. A Valid result clears errorMessage; any
                        // other result is read as Invalid and its message is shown.
                        currentInputs[inputIndex] = currentInputs[inputIndex].let {
                            val value = currentInputs[inputIndex].value
                            val result = InputValidator.validate(it, value, requireContext())
                            it.copy(
                                isValid = result is InputValidator.ValidationResult.Valid,
                                errorMessage = if (result is InputValidator.ValidationResult.Valid) null else (result as InputValidator.ValidationResult.Invalid).errorMessage
                            )
                        }
                        owner.setInputs(currentInputs)
                    }
                }
            }

            5 -> {
                val inputModel = p1 as InputModel; with(owner) {
                    // Removes the dynamic inputs that were added together with this one
                    val suffix = inputModel.type.substringAfterLast("_")
                    owner.setInputs(
                        owner.getInputs().filterNot {
                            it.type.endsWith("_$suffix") && it.isDynamicInput == true
                        }
                    )
                }
            }

            else -> {
                val action = p1 as Action; with(owner) {
                    val inputs = owner.getInputs().toMutableList()
                    // Hidden inputs (isVisible false, where null counts as visible) and non-field
                    // view types are skipped. Every other input is revalidated and gets its error
                    // written back, so all failures show at once.
                    var isEverythingOk = true; inputs.forEachIndexed { index, input ->
                        if (input.isVisible != false &&
                            (input.viewType?.lowercase() !in listOf(
                                "checkbox", "subtitle", "radio_button", "action_link", "divider"
                            ))
                        ) {
                            val value = input.value
                            val result = InputValidator.validate(input, value, requireContext())
                            inputs[index] = input.copy(
                                isValid = result is InputValidator.ValidationResult.Valid,
                                errorMessage = if (result is InputValidator.ValidationResult.Valid) null else (result as InputValidator.ValidationResult.Invalid).errorMessage
                            )
                            if (result !is InputValidator.ValidationResult.Valid) isEverythingOk =
                                false
                        }
                    }
                    owner.setInputs(inputs)
                    // pageIndex goes up whether or not validation passed.
                    owner.pageIndex.value += 1
                    if (isEverythingOk) {
                        // The form is saved and closed only when every checked input was valid.
                        with(owner.onBeneficiarySavedListener) {
                            val mutableInputs = owner.getInputs().toMutableList()
                            val pos = owner.position
                            val editing = owner.forEditing
                            val initCounter = owner.counter
                            val textList = this.itemRow?.textList.orEmpty()
                            val newRow = InputListFormFragmentX.buildFilteredRows(textList, mutableInputs)
                            this.positionCounters.run {
                                // The counter is recorded for this position only if none is stored
                                // yet, so editing a row keeps its earlier counter.
                                getOrPut(pos) { initCounter }
                            }
                            val groups = this.groupedInputs
                            val rows = this.filteredRows
                            // Editing replaces the row and the input group at pos, while a new
                            // entry appends both, which keeps filteredRows and groupedInputs
                            // aligned by index.
                            if (editing) {
                                rows.value =
                                    rows.value.toMutableList().apply {
                                        this[pos] =
                                            FilteredItemRow(this@with.itemRow?.inputAction, newRow)
                                    }
                                groups.removeAt(pos)
                                groups.add(pos, mutableInputs)
                            } else {
                                rows.value =
                                    rows.value + FilteredItemRow(this@with.itemRow?.inputAction, newRow)
                                groups.add(mutableInputs)
                            }
                            registerConditions()
                            owner.dismiss()
                        }
                    }
                }
            }
        }
    }
}
