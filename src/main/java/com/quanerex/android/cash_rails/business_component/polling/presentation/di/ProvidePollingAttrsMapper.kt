package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingAttrsMapper

/**
 * Provides a [PollingAttrsMapper] instance.
 */
internal object ProvidePollingAttrsMapper : () -> PollingAttrsMapper {
    /**
     * The TrackAttrsMapper comes from PollingPresentationModule instead of being built per call.
     */
    override fun invoke() = PollingAttrsMapper(PollingPresentationModule.trackAttrsMapper.value)
}
