/*
 * Each invoke creates a new PollingRemoteDataSourceImpl around the api value read from
 * PollingDataModule.
 */
package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.cash_rails.business_component.polling.data.remote.PollingRemoteDataSourceImpl

/**
 * Provides a [PollingRemoteDataSourceImpl] instance.
 */
internal object ProvidePollingRemoteDataSourceImpl : () -> PollingRemoteDataSourceImpl {
    override fun invoke() = PollingRemoteDataSourceImpl(PollingDataModule.api.value)
}
