package com.quanerex.android.cash_rails.business_component.polling.presentation.di

/**
 * Process-wide holders of the polling data layer; each is built by its provider on first read.
 */
internal object PollingDataModule {
    val api = lazy(ProvidePollingApi)
    val trackMapper = lazy(ProvideTrackMapper)
    val mapper = lazy(ProvidePollingMapper)
    val dataSource = lazy(ProvidePollingRemoteDataSourceImpl)
    val repository = lazy(ProvidePollingRepository)
}
