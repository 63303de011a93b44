package com.quanerex.android.cash_rails.business_component.polling.presentation.di

/**
 * Process-wide holders of the polling presentation mappers; each is built by its provider on
 * first read.
 */
internal object PollingPresentationModule {
    val trackAttrsMapper = lazy(ProvideTrackAttrsMapper)
    val pollingResponseMapper = lazy(ProvidePollingAttrsMapper)
}
