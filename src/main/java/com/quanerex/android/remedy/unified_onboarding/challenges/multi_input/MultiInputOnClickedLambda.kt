/*
 * Records each submitted input's id and output string in the tracks repository, then publishes the
 * repository's whole accumulated JSON, serialized to a string, as the view model's output.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.multi_input

import com.quanerex.android.remedy.unified_onboarding.challenges.single_input.UserInputModel

internal class MultiInputOnClickedLambda(
    private val viewModel: MultiInputViewModel,
) : (List<UserInputModel>) -> Unit {
    override fun invoke(inputs: List<UserInputModel>) {
        // map is used only for its side effect here; the list of results is discarded.
        inputs.map { viewModel.tracksRepository.track(it.id, it.outputString) }

        viewModel.output.value = viewModel.tracksRepository.json.toString()
    }
}
