/*
 * Shows a list challenge's option values from the main view model's challenge response, narrowing
 * them to recommended entries when the challenge also carries an action. onCreate fills the state
 * once and logs an error when the response has no list, and CreateChallengeContent renders that
 * state. Unlike OptionsFragmentX, the "more options" tap does not expand anything locally; it
 * tracks the tap and asks the view model to fetch the challenge again.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.remedy.challenges.fragmentsx.composables.OptionsListContent
import com.quanerex.android.remedy.core.tracking.ErrorTracker
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Value

class OptionsListFragmentX : ChallengeBaseFragmentX() {

    val showAllOptions = mutableStateOf(false)
    private val visibleOptions = mutableStateOf<List<Value>>(emptyList())
    private val allOptions = mutableStateOf<List<Value>>(emptyList())
    /**
     * The challenge's action is kept in state so the content and the "more options" tracking URL
     * both read the same value.
     */
    private val selectedAction = mutableStateOf<Action?>(null)

    @Composable
    override fun CreateChallengeContent() {

        OptionsListContent(
            visibleOptions = visibleOptions.value,
            value = selectedAction.value,
            showAllOptions = showAllOptions.value,
            onClick = { option ->
                viewModel.trackTapContinue(
                    eventType = viewModel.attemptCompleteEvent(),
                    optionSelected = option
                )
            },
            onClickMoreOptions = {
                viewModel.track(
                    trackType = TrackType.TAP_OR_CLICK,
                    space = TrackingSpace.MORE_OPTIONS,
                    element = TrackingElements.MORE_OPTIONS_BUTTON,
                    url = selectedAction.value?.link
                )
                viewModel.fetchChallenge()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list = mainViewModel.challengeResponse.value?.challenge?.list
        selectedAction.value = mainViewModel.challengeResponse.value?.challenge?.action
        // A missing list is reported but not fatal: allOptions falls back to empty, and the screen
        // renders with no entries.
        if (list == null) {
            trackEmptyListOption()
        }

        allOptions.value = list?.values ?: emptyList()

        showAllOptions.value = selectedAction.value == null
        // Example: with an action and values A, B (recommended) and C (recommended), only B and C
        // show; with none recommended, all three show; without an action, all values show.
        visibleOptions.value = if (showAllOptions.value) {
            allOptions.value
        } else {
            // Only the recommended options, or all of them when none is recommended
            if (allOptions.value.any { it.recommended }) {
                allOptions.value.filter { it.recommended }
            } else {
                allOptions.value
            }
        }
    }

    private fun trackEmptyListOption() {
        // requireContext throws when the fragment is detached; it is reached from onCreate, where
        // the fragment is already attached.
        ErrorTracker.trackForError(requireContext(), "Empty Options List")
    }

    override fun shouldShowActionBar(): Boolean {
        return true
    }

    companion object
}
