package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.data.mapper.PollingMapper

/**
 * Provides a [PollingMapper] instance.
 */
internal object ProvidePollingMapper : () -> PollingMapper {
    /**
     * Each call builds a new PollingMapper around the TrackMapper held by PollingDataModule.
     */
    override fun invoke() = PollingMapper(PollingDataModule.trackMapper.value)
}
