package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.presentation.schedule.mapper.ScheduleViewAttrsMapper

/**
 * Provider for [ScheduleViewAttrsMapper].
 *
 * It passes [PresentationDependencies.trackAttrsMapper] as the track attributes mapper dependency.
 */
internal object ProvideScheduleViewAttrsMapper : () -> ScheduleViewAttrsMapper {
    /**
     * Each call yields a new ScheduleViewAttrsMapper, taking the track mapper from
     * PresentationDependencies when invoked.
     */
    override fun invoke(): ScheduleViewAttrsMapper =
        ScheduleViewAttrsMapper(
            trackAttrsMapper = PresentationDependencies.trackAttrsMapper,
        )
}
