/*
 * Builds a new ScheduleMapper per call, passing TabDataModule's track mapper as a named argument.
 */
package com.quanerex.android.cash_rails.tab.presentation.di

import com.quanerex.android.cash_rails.tab.data.mapper.ScheduleMapper

internal object ProvideScheduleMapper : () -> ScheduleMapper {
    override fun invoke(): ScheduleMapper = ScheduleMapper(
        trackMapper = TabDataModule.trackMapper
    )
}
