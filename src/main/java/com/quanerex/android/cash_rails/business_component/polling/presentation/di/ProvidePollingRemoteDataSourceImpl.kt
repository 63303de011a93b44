package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.data.remote.PollingRemoteDataSource

/**
 * Provides a [PollingRemoteDataSource] instance.
 */
internal object ProvidePollingRemoteDataSourceImpl : () -> PollingRemoteDataSource {
    /**
     * Each call builds a new data source around the API held by PollingDataModule.
     */
    override fun invoke() = PollingRemoteDataSource(PollingDataModule.api.value)
}
