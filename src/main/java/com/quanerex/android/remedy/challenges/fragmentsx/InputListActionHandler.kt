/*
 * Handles single-argument action callbacks for the input-list form fragment, chosen by caseIndex.
 * In case 0 a post action that carries a value goes straight to the main view model; every other
 * action must first pass validation, and only then opens a pop-up, submits the form, or goes to
 * the shared view model. Case 1 and every other index call InputListFormFragmentX.handleAction and
 * then clear the dialog, the pop-up and both pending fields. Those pending fields are set by the
 * row callback when a removal needs confirming.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ValidationErrorMessage
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.validators.kyc.remote.KycRemoteValidator
import kotlinx.coroutines.launch

class InputListActionHandler(
    val fragment: InputListFormFragmentX,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = fragment
                val action = arg0 as Action
                when {
                    // A post action with a value skips validation entirely.
                    action.type.equals("post", ignoreCase = true) && action.value != null -> {
                        action.value?.let { x.getMainViewModel().postValue(it) }
                    }
                    else -> {
                // Every other action, including a post with no value, is validated first.
                val validations = x.listForm?.validations
                // The error starts with an empty message and is replaced only by a failing result,
                // so the last failing validation decides the message.
                var error = ValidationErrorMessage("")
                if (!validations.isNullOrEmpty()) {
                    // The sorted copy is not used; validations are checked in their original order
                    validations.sortedWith(ComparatorDispatcher(0))
                    for (validation in validations) {
                        // For each validation, the values of every input whose type matches its
                        // target, ignoring case, are summed; e.g. inputs "1.5" and "2" of the
                        // target type give 3.5.
                        var accVal = 0.0
                        x.inputRows.forEach { rowInputModels ->
                            rowInputModels.forEach { input ->
                                val value = input.value
                                val target = validation.target
                                if (!value.isNullOrEmpty() && target != null && target.equals(input.type, ignoreCase = true)) {
                                    // toFloat throws NumberFormatException for text that is not a
                                    // number, and that exception leaves invoke.
                                    accVal += value.toFloat()
                                }
                            }
                        }
                        // A sum of zero or less is not checked, so a validation with no matching
                        // filled input is skipped.
                        if (accVal > 0) {
                            val result = KycRemoteValidator.makeValidation(accVal.toString(), validations)
                            if (!result.errorMessage.isNullOrEmpty()) error = result
                        }
                    }
                }
                // No rows blocks the action without a message, while a validation error blocks it
                // and shows a snackbar.
                val hasEmptyRows = x.inputRows.isEmpty()
                val errorMessage = error.errorMessage
                if (hasEmptyRows || !errorMessage.isNullOrEmpty()) {
                    if (!errorMessage.isNullOrEmpty()) {
                        x.snackbarMessage.value = errorMessage
                        // If coroutineScope is null the message is stored but no snackbar is
                        // launched.
                        x.coroutineScope?.launch { 
                            showSnackbar(x) 
                        }
                    }
                    // This returns from invoke itself, so a blocked action never reaches the
                    // dispatch below.
                    return Unit
                }

                when {
                    action.type.equals("open-modal", ignoreCase = true) && action.popUp != null -> {
                        action.popUp?.let {
                            x.popUp.value = it
                            // pendingAction is cleared, so confirming this pop-up uses the action
                            // passed to the handler and not an older stored one.
                            x.pendingAction = null
                            x.showDialog.value = true
                        }
                    }
                    action.type.equals("post", ignoreCase = true) -> {
                        // Only a post without a value reaches here, so the fragment submits its
                        // collected values.
                        x.submitValues()
                    }
                    else -> {
                        (x.sharedViewModel.value as SharedChallengeViewModel).setAction(action)
                    }
                }
                    }
                }
                Unit
            }
            1 -> {
                // A null action falls back to the action stored when the pop-up was raised.
                val action = arg0 as Action?
                InputListFormFragmentX.handleAction(fragment, action ?: fragment.pendingAction)
                // The fields are cleared after handleAction, so that call still sees
                // pendingRemovePosition and pendingAction as they were.
                fragment.showDialog.value = false
                fragment.popUp.value = null
                fragment.pendingAction = null
                fragment.pendingRemovePosition = null
                Unit
            }
            else -> {
                // Unlike case 1, a null action is passed on as null, without falling back to
                // pendingAction.
                InputListFormFragmentX.handleAction(fragment, arg0 as Action?)
                fragment.showDialog.value = false
                fragment.popUp.value = null
                fragment.pendingAction = null
                fragment.pendingRemovePosition = null
                Unit
            }
        }
    }
}
