/*
 * Registers the model's schedule as one component with the view model; the individual cards are
 * not registered by this class.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.OUSchedulerModel

internal class RegisterUserComponentsLambda(private val viewModel: OUSchedulerViewModel) :
    (OUSchedulerModel) -> Unit {
    override fun invoke(model: OUSchedulerModel) {
        viewModel.registerComponent(model.schedule)
    }
}
