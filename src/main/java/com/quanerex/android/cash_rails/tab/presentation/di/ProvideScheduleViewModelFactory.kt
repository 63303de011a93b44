/*
 * Stateless function object that pairs the schedule attributes mapper with the schedule-info use
 * case to build the schedule view-model factory.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.schedule.factory.ScheduleViewModelFactory

/**
 * Provider for [ScheduleViewModelFactory].
 *
 * It wires [PresentationDependencies.scheduleViewAttrsMapper] and
 * [DomainDependencies.getScheduleInfoUseCase].
 */
internal object ProvideScheduleViewModelFactory : () -> ScheduleViewModelFactory {
    /**
     * Both holders are read on each call, so each invocation yields a new factory.
     */
    override fun invoke(): ScheduleViewModelFactory =
        ScheduleViewModelFactory(
            scheduleViewAttrsMapper = PresentationDependencies.scheduleViewAttrsMapper,
            getScheduleInfoUseCase = DomainDependencies.getScheduleInfoUseCase,
        )
}
