/*
 * Each invoke returns a new PollingResponseMapper built on the trackAttrsMapper value exposed by
 * PollingPresentationModule.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.presentation.mapper.PollingResponseMapper

/**
 * Provides a [PollingResponseMapper] instance.
 */
internal object ProvidePollingAttrsMapper : () -> PollingResponseMapper {
    override fun invoke() = PollingResponseMapper(PollingPresentationModule.trackAttrsMapper.value)
}
