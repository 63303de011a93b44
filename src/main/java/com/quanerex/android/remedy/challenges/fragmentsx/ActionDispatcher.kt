/*
 * Routes callbacks from an input form fragment through one callable, picking the behavior by the
 * caseIndex fixed at construction and casting the untyped argument to the type that case expects.
 * Most branches copy fragment.inputModels, change it and assign it back. Case 0 hands a
 * ChallengeBody to validationViewModel, and case 6 and the fallback later match a
 * ValidationResponse or ErrorResponse to a field by the type of validationViewModel.challengeBody.
 * Other branches add or remove dynamic input sets, validate one field or the whole form, and pass
 * actions or links to sharedViewModel. An argument of the wrong type for the case throws
 * ClassCastException.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.tracking.ChallengeFailTracker
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.InputModel
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.responses.ValidationResponse
import com.quanerex.android.remedy.validators.InputValidator
import com.quanerex.android.remedy.validators.InputValidator.ValidationResult

/**
 * Implements the function type so an instance can be passed wherever an (Any?) -> Unit listener is
 * expected; every caseIndex outside 0 to 6 falls to the ErrorResponse branch.
 */
class ActionDispatcher(
    val fragment: InputFormFragmentX,
    val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val challengeBody = argument as ChallengeBody
                // Case 0 only forwards the body; case 6 and the fallback later read
                // validationViewModel.challengeBody to find which field a response belongs to.
                fragment.validationViewModel.validateInput(challengeBody)
            }
            1 -> {
                val inputModel = argument as InputModel
                // A click on "add_dynamic_inputs" adds a new set of dynamic inputs
                if (inputModel.onClick?.lowercase() == "add_dynamic_inputs") {
                    // errorItems holds the templates copied for each new set; when it is empty
                    // nothing is added and columnCount is not advanced.
                    if (fragment.errorItems.value.isNotEmpty()) {
                        // The new set is inserted before the input that was clicked
                        val index = fragment.inputModels.indexOfFirst { it.type == inputModel.type }
                        // If no model has the clicked type, nothing is inserted and columnCount
                        // stays the same.
                        if (index != -1) {
                            // Each copied input gets the current sequence id as suffix of its type
                            val newInputModels: MutableList<InputModel> = fragment.errorItems.value
                                .mapIndexed { _, item ->
                                    val copiedModel = item.copy(
                                        type = "${item.type}_${fragment.columnCount.value}",
                                        defaultValue = item.defaultValue,
                                        defaultIsChecked = item.defaultIsChecked,
                                        isVisible = true,
                                        isValid = false,
                                        editable = true,
                                        isDynamicInput = true
                                    )

                                    // Handle dynamic config
                                    copiedModel.dynamicConfig?.let { config ->
                                        config.replace?.let { replace ->
                                            // Create a new DynamicConfig with updated Replace
                                            val newReplace = replace.copy(
                                                sequenceId = fragment.columnCount.value
                                            )
                                            // Only a config with a replace part gets the new
                                            // sequenceId; a config without one is kept as it was
                                            // copied.
                                            val newConfig = config.copy(
                                                replace = newReplace
                                            )
                                            // The assignment is made on the copy, so the template
                                            // in errorItems keeps its own dynamicConfig.
                                            copiedModel.dynamicConfig = newConfig
                                        }
                                    }
                                    // For example, with columnCount at 2 a template of type name
                                    // becomes name_2, the suffix that case 4 later extracts to
                                    // remove the whole set.
                                    copiedModel
                                }.toMutableList()

                            val updatedModels = fragment.inputModels.toMutableList()
                            // addAll at index puts the set before the clicked input and shifts
                            // that input and everything after it to the right.
                            updatedModels.addAll(index, newInputModels)
                            fragment.inputModels = updatedModels

                            // Increment the sequence ID for future sets
                            fragment.columnCount.value++
                        }
                    }
                } else {
                    // Other clicks use only the first action: one without a link is published as
                    // an action, one with a link as a Linkable.
                    val firstAction = inputModel.actionList.firstOrNull()
                    if (firstAction != null) {
                        if (firstAction.link.isNullOrEmpty()) {
                            fragment.sharedViewModel.value.action = firstAction
                        } else {
                            fragment.sharedViewModel.value.linkable =
                                Linkable(Linkable.LinkableBuilder(firstAction.type, firstAction.link))
                        }
                    }
                }
            }
            2 -> {
                val action = argument as Action
                // Types are matched case-insensitively; a null type reaches the else branch, which
                // builds a Linkable from empty strings.
                when (action.type?.lowercase()) {
                    "cancel" -> {
                        fragment.requireActivity().onBackPressed()
                    }
                    "save_item", "post_challenge", "post" -> {
                        val context = fragment.requireContext()
                        val currentModels = fragment.inputModels
                        // Position among the visible fields of the first field that failed validation
                        var firstErrorIndex: Int? = null
                        var allValid = true
                        // Every visible field is checked, not just up to the first failure, so
                        // each field gets its own isValid and message.
                        val updatedModels = currentModels.mapIndexed { index, model ->
                            // Skip invisible fields - they don't need validation
                            if (model.isVisible == false) return@mapIndexed model

                            // These view types pass through unchanged and keep their current
                            // isValid, which decides whether they are sent below.
                            when (model.viewType?.lowercase()) {
                                "checkbox", "subtitle", "radio_button", "action_link", "divider" -> model
                                else -> {
                                    val validation = InputValidator.validate(model, model.value, context)

                                    when (validation) {
                                        is ValidationResult.Valid -> {
                                            model.copy(
                                                isValid = true
                                            )
                                        }

                                        else -> {
                                            if (firstErrorIndex == null) {
                                                // Counts visible models up to and including this
                                                // one, minus one; with models 0 and 2 visible and 1
                                                // hidden, a failure at index 2 gives 1.
                                                firstErrorIndex = currentModels.take(index + 1)
                                                    .count { it.isVisible != false } - 1
                                            }
                                            allValid = false
                                            model.copy(
                                                isValid = false,
                                                modelErrorMessage = (validation as? ValidationResult.Invalid)?.errorMessage
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        fragment.inputModels = updatedModels
                        // currentStep grows on every submit, valid or not, and lastVisibleIndex
                        // receives null when all fields passed.
                        fragment.currentStep.value += 1
                        fragment.lastVisibleIndex.value = firstErrorIndex

                        // If all are valid, send model values back to the server
                        if (allValid) {
                            // Create list of ChallengeBody objects with type and value for all models
                            val challengeBodies = fragment.inputModels
                                .filter { it.isVisible == true && it.isValid == true } // Only include visible and valid models
                                .mapNotNull { model ->
                                    model.value?.let { value ->
                                        // Type of the selected prefix item, if any
                                        val prefixType = model.prefix?.itemSelected?.type

                                        // Create ChallengeBody with type, value, and prefix
                                        ChallengeBody(model.type, value, prefixType)
                                    }
                                }

                            // Only visible models marked valid with a non-null value are sent;
                            // prefixType is null when no prefix item is selected.
                            fragment.viewModel.postValueList(challengeBodies)
                        }
                    }
                    "post_value" -> {
                        // A missing value is posted as an empty string.
                        fragment.viewModel.postValue(action.value ?: "")
                    }
                    else -> {
                        fragment.sharedViewModel.value.linkable =
                            Linkable(Linkable.LinkableBuilder(action.type ?: "", action.link ?: ""))
                    }
                }
            }
            3 -> {
                val inputModel = argument as InputModel
                // Create a temporary mutable list for processing
                val tempInputModels = fragment.inputModels.toMutableList()
                // Validate the specific model
                val index = tempInputModels.indexOfFirst { it.type == inputModel.type }
                // When no model has this type, neither the list nor tracking changes.
                if (index != -1) {
                    val context = fragment.requireContext()
                    val validation = InputValidator.validate(
                        tempInputModels[index],
                        tempInputModels[index].value,
                        context
                    )
                    // A result that is neither Valid nor Invalid marks the field invalid but
                    // leaves its message null.
                    tempInputModels[index] = tempInputModels[index].copy(
                        isValid = validation is ValidationResult.Valid,
                        modelErrorMessage = (validation as? ValidationResult.Invalid)?.errorMessage
                    )

                    // Track validation failure
                    if (validation !is ValidationResult.Valid) {
                        // Runs after the copy so the logged message is the new one; a null value
                        // is logged as an empty string.
                        ChallengeFailTracker.instance.trackValidationFail(
                            context,
                            fragment.viewModel.lastTrackId,
                            tempInputModels[index].type,
                            tempInputModels[index].value ?: "",
                            tempInputModels[index].modelErrorMessage
                        )
                    }

                    // Publish the validated list
                    fragment.inputModels = tempInputModels
                }
            }
            4 -> {
                val inputModel = argument as InputModel
                // Create sequencePrefix outside the filter since it's the same for all items
                val sequencePrefix = "_${inputModel.type.substringAfterLast("_")}"

                // Remove the dynamic inputs that belong to the same sequence
                val newInputModels: MutableList<InputModel> = fragment.inputModels.filter {
                    // A model is kept unless it is dynamic and its type contains the suffix; since
                    // contains is used, suffix _1 also matches a dynamic type name_12.
                    !it.type.contains(sequencePrefix) || it.isDynamicInput != true
                }.toMutableList()

                fragment.inputModels = newInputModels
            }
            5 -> {
                val inputModel = argument as InputModel
                inputModel.accessory?.let {
                    // An accessory without a link does nothing.
                    if (!it.link.isNullOrEmpty())
                        fragment.sharedViewModel.value.linkable = Linkable(Linkable.LinkableBuilder(it.type, it.link))
                }
            }
            6 -> {
                val response = argument as ValidationResponse
                // Without a stored ChallengeBody the response is ignored.
                val type = (fragment.validationViewModel.challengeBody.value as? ChallengeBody)?.type
                if (type == null) return
                // Mark the validated input as valid
                val updatedModels = fragment.inputModels.toMutableList()
                // Only the list is copied and the model objects are shared, so these assignments
                // change the models the fragment already holds; the reassignment at the end
                // publishes the list.
                updatedModels.forEach { model ->
                    if (model.type == type) {
                        model.isValid = true
                        model.modelErrorMessage = null
                    }
                }

                // Apply response data to matching models
                response.inputs?.forEach { responseInput ->
                    val matchIndex = updatedModels.indexOfFirst { it.type == responseInput.type }
                    // Response inputs whose type matches no model are skipped and leave
                    // enabledKeys alone.
                    if (matchIndex != -1) {
                        // Only update non-null values
                        responseInput.editable?.let {
                            // Each response field overwrites only when it is non-null, so fields
                            // it omits keep their current values.
                            updatedModels[matchIndex].editable = it
                        }

                        responseInput.required?.let {
                            updatedModels[matchIndex].required = it
                        }

                        responseInput.value?.let {
                            updatedModels[matchIndex].value = it
                        }

                        responseInput.itemList?.let { itemList ->
                            updatedModels[matchIndex].items = itemList
                        }

                        // Store false for the updated input's key
                        fragment.enabledKeys[responseInput.type] = false
                    }
                }
                fragment.inputModels = updatedModels
            }
            else -> {
                // Any caseIndex outside 0 to 6 expects an ErrorResponse here.
                val response = argument as ErrorResponse
                val type = (fragment.validationViewModel.challengeBody.value as? ChallengeBody)?.type
                if (type == null) return
                val updatedModels = fragment.inputModels.toMutableList()
                // Find the existing model to update
                val existingModelIndex = updatedModels.indexOfFirst { it.type == type }

                // Mark it invalid if we found a match
                if (existingModelIndex != -1) {
                    // Only the first model with the type is marked invalid and given the server's
                    // message.
                    updatedModels[existingModelIndex].isValid = false
                    updatedModels[existingModelIndex].modelErrorMessage = response.message
                }

                // Reset enabled keys
                fragment.enabledKeys.clear()
                // enabledKeys is cleared even when no model matched.
                fragment.inputModels = updatedModels
            }
        }
    }
}
