/*
 * Builds the schedule card widget's wordings from the initialized scheduler model. It passes nine
 * card wording values followed by the error wordings, and every call creates a new Wordings
 * instance. The arguments are positional, so any change to the order of Wordings' constructor
 * parameters must be matched here.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler

import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.widget.ScheduleCardWidget

internal class CardWordingsLambda(private val viewModel: OUSchedulerViewModel) : () -> ScheduleCardWidget.Wordings {
    override fun invoke() = ScheduleCardWidget.Wordings(
        viewModel.initializedModel.wordings.holidayCardTitle,
        viewModel.initializedModel.wordings.daysCardTitle,
        viewModel.initializedModel.wordings.deleteHolidayCardButtonTitle,
        viewModel.initializedModel.wordings.deleteCardButtonTitle,
        viewModel.initializedModel.wordings.addTimeRangeButtonTitle,
        viewModel.initializedModel.wordings.openDropdownLabel,
        viewModel.initializedModel.wordings.closeDropdownLabel,
        viewModel.initializedModel.wordings.openAllDayDropdownValue,
        viewModel.initializedModel.wordings.deleteTimeButtonODRImage,
        viewModel.initializedModel.errorWordings
    )
}
