/*
 * Registers every input of the model as a component with the view model, one call per input in
 * list order.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.multi_input

internal class MultiInputRegisterUserComponentsLambda(
    private val viewModel: MultiInputViewModel,
) : (MultiInputModel) -> Unit {
    override fun invoke(model: MultiInputModel) {
        model.inputs.forEach { input -> viewModel.registerComponent(input) }
    }
}
