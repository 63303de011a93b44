/*
 * Function object that, when invoked, sends a retry-onboarding event to the activity's view model.
 */
package com.mercadopago.android.moneyin.v2.debin.onboarding

internal class EmitUiEventAction(private val activity: DebinV2OnboardingActivity) : () -> Unit {

    override fun invoke() {
        // The view model is read on each call, not captured when the action is built.
        activity.viewModel.processUiEvent(OnboardingUiEvent.RetryOnboardingEvent)
    }
}
