/*
 * Publishes the model's input list as the view model's inputs value, which OUMultiInputFragment
 * observes to render one widget per input.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.multi_input

internal class MultiInputInitWidgetsLambda(
    private val viewModel: MultiInputViewModel,
) : (MultiInputModel) -> Unit {
    override fun invoke(model: MultiInputModel) {
        viewModel.inputs.value = model.inputs
    }
}
