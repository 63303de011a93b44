/*
 * Lists the option values of a choice challenge, read once in onCreate from the main view model's
 * challenge response into three Compose state holders that CreateChallengeContent renders. When
 * the challenge carries an action, only the first five values show at first. Tapping "more
 * options" tracks the tap, then expands visibleOptions to allOptions locally without fetching
 * again.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.remedy.challenges.fragmentsx.composables.OptionsContent
import com.quanerex.android.remedy.dtos.Value

class OptionsFragmentX: ChallengeBaseFragmentX() {

    val showAllOptions = mutableStateOf(false)
    private val visibleOptions = mutableStateOf<List<Value>>(emptyList())
    private val allOptions = mutableStateOf<List<Value>>(emptyList())

    @Composable
    override fun CreateChallengeContent() {

        val action = mainViewModel.challengeResponse.value?.challenge?.action

        OptionsContent(
            visibleOptions = visibleOptions.value,
            value = action,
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
                    url = action?.link
                )
                visibleOptions.value = allOptions.value
                showAllOptions.value = true
            }
        )
    }

    override fun onCreate(bundleSaved: Bundle?) {
        super.onCreate(bundleSaved)
        val option = mainViewModel.challengeResponse.value?.challenge?.option
        val action = mainViewModel.challengeResponse.value?.challenge?.action

        allOptions.value = option?.values ?: emptyList()
        // Without an action there is no "more options" step, so every value is shown. For example,
        // with an action and 8 values, 5 are visible until the user expands the list.
        showAllOptions.value = action == null
        visibleOptions.value = if (showAllOptions.value) {
            allOptions.value
        } else {
            allOptions.value.take(5)
        }
    }

    override fun shouldShowActionBar(): Boolean {
        return true
    }

    companion object
}
