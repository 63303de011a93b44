package com.quanerex.android.cash_rails.business_component.polling.presentation.di

/**
 * Process-wide holders of the polling use cases and their dispatcher; each is built by its
 * provider on first read.
 */
internal object PollingDomainModule {
    val dispatcher = lazy(ProvideDefaultCoroutineDispatcher)
    val getPollingStatus = lazy(ProvideGetPollingStatusUseCase)
    val getStatusJobForGetPollingUseCase = lazy(ProvideGetStatusJobForGetPollingUseCase)
}
