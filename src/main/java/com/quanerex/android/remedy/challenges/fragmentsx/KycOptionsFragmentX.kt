/*
 * Renders a KYC option list in Compose and turns the user's choice into either a posted value or
 * an action handed to the activity-scoped SharedChallengeViewModel. The checked flag and chosen
 * text are fragment-owned Compose state, so they persist across recompositions. handleAction reads
 * that state when the action button fires. A confirmation dialog is drawn while showDialog is true
 * and a pop-up is set.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.activityViewModels
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.PopUp
import com.quanerex.android.remedy.mvvm.viewmodels.SharedChallengeViewModel
import com.quanerex.android.remedy.challenges.fragmentsx.composables.ConfirmationDialogX
import com.quanerex.android.remedy.challenges.fragmentsx.composables.KycOptionsContent

class KycOptionsFragmentX : ChallengeBaseFragmentX() {

    /**
     * Activity-scoped, so other fragments of the same activity can read the action stored here.
     */
    private val sharedViewModel: SharedChallengeViewModel by activityViewModels()

    /**
     * Holds the value of the most recently checked option; handleAction posts it.
     */
    private val inputText = mutableStateOf("")
    private val isOptionChecked = mutableStateOf(false)

    // Dialog state
    private val showDialog = mutableStateOf(false)
    private val popUp = mutableStateOf<PopUp?>(null)

    @Composable
    override fun CreateChallengeContent() {

        // Falls back to an empty list when the response, challenge or option is null.
        val values = (getViewModel().challengeResponse.value?.challenge?.option?.values ?: emptyList())
        val action = getViewModel().challengeResponse.value?.challenge?.action

        KycOptionsContent(
            values = values,
            action = action,
            inputText = inputText.value,
            isOptionChecked = isOptionChecked.value,
            onOptionCheckedChange = { checked, value ->
                isOptionChecked.value = checked
                value?.let {
                    // A null value keeps the previous text, and unchecking does not clear it.
                    inputText.value = it
                }
            },
            onActionChange = {
                handleAction(getViewModel().challengeResponse.value?.challenge?.action)
            }
        )

        // Each dialog callback only hides the dialog and leaves popUp as it was.
        if (showDialog.value && popUp.value != null) {
            ConfirmationDialogX(
                popUp = popUp.value!!,
                onDismiss = {
                    showDialog.value = false
                },
                onConfirm = {
                    showDialog.value = false
                },
                onCancel = {
                    showDialog.value = false
                }
            )
        }
    }


    fun handleAction(action: Action?) {
        // A null action is ignored.
        action?.let {
            // A type of "post" in any case posts inputText only when it is non-empty, for example
            // not before any option was checked. Any other type is stored on sharedViewModel
            // instead.
            when {
                "post".equals(it.type, ignoreCase = true) -> {
                    if (inputText.value.isNotEmpty()) {
                        getViewModel().postValue(inputText.value)
                    }
                }
                else -> {
                    // as no post
                    sharedViewModel.action = it;
                }
            }
        }
    }

    override fun shouldShowActionBar(): Boolean {
        return true
    }

    companion object {
    }
}
