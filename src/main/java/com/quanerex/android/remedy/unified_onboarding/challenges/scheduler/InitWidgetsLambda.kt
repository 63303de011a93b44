/*
 * Seeds the scheduler view model from a loaded model. Cards become a mutable map keyed by card id.
 * The holiday card, both button titles and the day mode are then copied over. refreshCards runs
 * last so that it sees all of these values.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.OUSchedulerModel

internal class InitWidgetsLambda(
    private val viewModel: OUSchedulerViewModel,
) : (OUSchedulerModel) -> Unit {
    override fun invoke(model: OUSchedulerModel) {
        // associateBy keeps the last card when two cards share an id.
        viewModel.cards.value = model.cards.associateBy { it.id }.toMutableMap()
        // A null holiday card leaves any earlier value in place rather than clearing it.
        model.holidayCard?.let { viewModel.holidayCard.value = it }
        viewModel.addHolidaysTitle.value = model.wordings.addHolidaysButtonTitle
        viewModel.addRegularDaysTitle.value = model.wordings.addRegularDaysButtonTitle
        viewModel.dayMode = model.dayMode

        viewModel.refreshCards()
    }
}
