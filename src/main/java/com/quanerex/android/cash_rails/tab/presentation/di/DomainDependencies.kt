package com.quanerex.android.cash_rails.tab.presentation.di

/**
 * Process-wide holders of the tab's use cases; each is built by its provider on first read. The
 * dispatcher is not held: every call of [dispatcher] asks its provider again.
 */
internal object DomainDependencies {
    fun dispatcher() = ProvideDefaultCoroutineDispatcher()

    val getInitialConfigUseCase by lazy(ProvideGetInitialConfigUseCase)
    val getFlowDataUseCase by lazy(ProvideGetFlowDataUseCase)
    val codeStatusUseCase by lazy(ProvideGetCodeStatusUseCase)
    val getCodeStatusLongPollingUseCase by lazy(ProvideGetCodeStatusLongPollingUseCase)
    val getScheduleInfoUseCase by lazy(ProvideGetScheduleInfoUseCase)
    val getNetworkStatusUseCase by lazy(ProvideGetNetworkStatusUseCase)
    val getUserLocationUseCase by lazy(ProvideGetUserLocationUseCase)
    val startLocationUpdatesUseCase by lazy(ProvideStartLocationUpdatesUseCase)
    val stopLocationUpdatesUseCase by lazy(ProvideStopLocationUpdatesUseCase)
}
