package com.quanerex.android.cash_rails.tab.presentation.di

/**
 * Process-wide holders of the tab's data layer; each is built by its provider on first read.
 */
internal object TabDataModule {
    val trackMapper by lazy(ProvideTrackMapper)
    val tabApi by lazy(ProvideTabApi)
    val tabRemoteDataSource by lazy(ProvideTabRemoteDataSource)
    val tabMapper by lazy(ProvideTabMapper)
    val flowMapper by lazy(ProvideFlowMapper)
    val codeStatusMapper by lazy(ProvideCodeStatusMapper)
    val scheduleMapper by lazy(ProvideScheduleMapper)
    val containerRequestMapper by lazy(ProvideContainerRequestMapper)
    val tabRepository by lazy(ProvideTabRepository)
    val locationRepository by lazy(ProvideUserLocationRepository)
    val networkStatusRepository by lazy(ProvideNetworkStatusProvider)
}
