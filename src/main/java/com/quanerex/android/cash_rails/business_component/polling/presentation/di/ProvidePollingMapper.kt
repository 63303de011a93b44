package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.data.mapper.PollingDataMapper

/**
 * Provides a [PollingDataMapper] instance.
 */
internal object ProvidePollingMapper : () -> PollingDataMapper {
    /**
     * Each call builds a new PollingDataMapper around the TrackMapper held by PollingDataModule.
     */
    override fun invoke() = PollingDataMapper(PollingDataModule.trackMapper.value)
}
