/*
 * Returns the view model's model cast to OUSchedulerModel and throws NullPointerException when it
 * is null. A non-null model of another type fails the cast with ClassCastException instead.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.OUSchedulerModel

internal class InitializedModelLambda(private val viewModel: OUSchedulerViewModel) : () -> OUSchedulerModel {
    override fun invoke() = viewModel.model as OUSchedulerModel?
        ?: throw NullPointerException("OUBusinessScheduleViewModel tried to call initializedModel before initializing")
}
